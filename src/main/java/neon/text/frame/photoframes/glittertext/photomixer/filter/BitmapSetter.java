/*
 * Delivers one bitmap to an ImageView: running it hides the optional loading view, then shows the
 * bitmap, or the owning ThumbnailCache's placeholder resource when the bitmap is null and that id
 * is nonzero.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BitmapSetter implements Runnable
{
	Bitmap bitmap;
	ImageView imageView;
	View view;
	final ThumbnailCache owner;

	public BitmapSetter(ThumbnailCache owner,Bitmap b, ImageView i, View barLoading)
	{
		this.owner=owner;
		bitmap = b;
		imageView = i;
		this.view = barLoading;
	}

	@Override
	public void run()
	{

		try
		{
			if (view != null)
			{
				view.setVisibility(View.GONE);
			}

			if (bitmap != null)
			{
				imageView.setImageBitmap(bitmap);
			} 
			else if (owner.placeholderRes != 0)
			{
				imageView.setImageResource(owner.placeholderRes);
			}
		} 
		catch (OutOfMemoryError e)
		{
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch, where the
			// bitmap is recycled and dropped.
			if (bitmap != null)
			{
				bitmap.recycle();
			}
			bitmap = null;
			System.gc();
			e.printStackTrace();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
