/*
 * Builds filter previews from one source bitmap. loadThumbnail looks for a bitmap held under the
 * filter type in a map of WeakReferences. On a hit it crops the bitmap to 100x100 and shows it.
 * Otherwise it sets the loading view's visibility and enqueues a LoadRequest for a single
 * LoaderThread, which the first request starts. getFilteredBitmap turns a FilterType into the
 * matching FilterEffects call on the source bitmap, and BitmapSetter reads placeholderRes when a
 * result is null.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

public class ThumbnailCache
{
	@SuppressWarnings("unused")
	private static final String TAG = ThumbnailCache.class.getSimpleName();
	private File cacheDir;
	/**
	 * Keys are FilterType and values are WeakReferences to bitmaps. An entry can remain after its
	 * bitmap has been collected, and loadThumbnail then treats it as a miss.
	 */
	HashMap thumbnails = new HashMap();
	int mode = 1;
	/**
	 * The request queue and the worker both get this cache as their owner. The worker is created
	 * here but is only started by enqueue.
	 */
	PendingRequests queue = new PendingRequests(this);
	LoaderThread worker = new LoaderThread(this);
	Bitmap sourceBitmap;
	int thumbWidth, thumbHeight;
	/**
	 * Drawable resource id that BitmapSetter shows for a null result. A value of 0 means no
	 * placeholder is set.
	 */
	final int placeholderRes;

	public ThumbnailCache(Context context, int placeholderRes, int thumbWidth, int thumbHeight, Bitmap sourceBitmap)
	{
		this.sourceBitmap = sourceBitmap;
		this.thumbWidth = thumbWidth;
		this.thumbHeight = thumbHeight;
		// NORM_PRIORITY - 1 is 4, one below the default, so the thumbnail worker runs at a lower
		// priority than default threads.
		worker.setPriority(Thread.NORM_PRIORITY - 1);
		// External storage is used when it is mounted, otherwise the app's own cache directory.
		// mkdirs also creates any missing parent directories.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			cacheDir = new File(Environment.getExternalStorageDirectory(), "/ExampleStudio/filters/cache");
		} else
		{
			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists())
		{
			cacheDir.mkdirs();
		}
		this.placeholderRes = placeholderRes;
	}

	public void loadThumbnail(FilterType type, String imgPath, Context context, ImageView imageView, View barLoading)
	{
		Bitmap bmp = null;

		// A missing key and a cleared reference both leave bmp null.
		WeakReference ref = (WeakReference) thumbnails.get(type);
		bmp = ref != null ? (Bitmap) ref.get() : null;

		// A found bitmap is centre-cropped and scaled to a fixed 100x100 before it is shown.
		bmp = ThumbnailUtils.extractThumbnail(bmp, 100, 100);

		if (bmp == null)
		{
			if (barLoading != null)
			{
				// The bar is hidden when a reference is stored under this type but gave no bitmap,
				// and shown when nothing is stored for the type. In both cases a new load is
				// queued.
				if (ref != null && thumbnails.containsKey(type))
				{
					barLoading.setVisibility(View.GONE);
				} else
				{
					barLoading.setVisibility(View.VISIBLE);
				}

			}
			enqueue(type, imgPath, context, imageView, barLoading);
		} else
		{
			if (barLoading != null)
			{
				barLoading.setVisibility(View.GONE);
			}
			imageView.setImageBitmap(bmp);
		}

	}

	private void enqueue(FilterType type, String path, Context context, ImageView imageView, View progressBar)
	{
		// Any request already queued for this ImageView is cancelled before the new one is pushed.
		queue.cancel(imageView);
		LoadRequest request = new LoadRequest(this, type, path, imageView, progressBar);
		// The push and notifyAll happen while holding the requests monitor, because calling
		// notifyAll without it throws IllegalMonitorStateException.
		synchronized (queue.requests)
		{
			queue.requests.push(request);
			queue.requests.notifyAll();
		}
		// A Thread can be started only once, and a second start() throws
		// IllegalThreadStateException. So the worker is started only while it is still in state
		// NEW.
		if (worker.getState() == Thread.State.NEW)
		{
			worker.start();
		}
	}

	/**
	 * Returns the source bitmap filtered for the given type. It returns null when sourceBitmap is
	 * null, when no branch matches the type, or when a filter throws an Exception.
	 */
	public Bitmap getFilteredBitmap(FilterType filterType, String imagePath)
	{
		Bitmap outputBmp = null;
		if (sourceBitmap != null)
		{
			try
			{

				if (filterType == FilterType.Original)
				{
					// Original returns the stored source instance itself, so the caller gets the
					// same object the cache holds.
					return sourceBitmap;
				}

				else if (filterType == FilterType.Sepia)
				{
					outputBmp = FilterEffects.sepia(sourceBitmap);
				}

				else if (filterType == FilterType.Saturate)
				{
					// Single-step types use fixed strengths chosen here, for example saturate -70,
					// contrast 70 and blur radius 5.
					outputBmp = FilterEffects.saturate(sourceBitmap, -70);
				}

				else if (filterType == FilterType.Contrast)
				{
					outputBmp = FilterEffects.contrast(sourceBitmap, 70);
				}

				else if (filterType == FilterType.Sharpen)
				{
					outputBmp = FilterEffects.sharpen(sourceBitmap);
				}

				else if (filterType == FilterType.Blur)
				{
					outputBmp = FilterEffects.blur(sourceBitmap, 5);
				}

				else if (filterType == FilterType.Gama)
				{
					outputBmp = FilterEffects.gamma(sourceBitmap, 15);
				}

				else if (filterType == FilterType.Posterize)
				{
					outputBmp = FilterEffects.posterize(sourceBitmap, 8);
				}

				else if (filterType == FilterType.Invert)
				{
					outputBmp = FilterEffects.invert(sourceBitmap);
				}

				else if (filterType == FilterType.Alpha)
				{
					outputBmp = FilterEffects.alpha(sourceBitmap, 10);
				}

				else if (filterType == FilterType.Brighten)
				{
					outputBmp = FilterEffects.brighten(sourceBitmap, 30);
				}

				else if (filterType == FilterType.BoostRed)
				{
					outputBmp = FilterEffects.boostRed(sourceBitmap);
				}

				else if (filterType == FilterType.Adjust)
				{
					outputBmp = FilterEffects.adjust(sourceBitmap);
				}

				else if (filterType == FilterType.Slumber)
				{
					// Slumber, Perpeta and Greenish are plain channel shifts, each with its own
					// red, green and blue offsets.
					outputBmp = FilterEffects.shiftColors(sourceBitmap, 0, 0, -30);
				}

				else if (filterType == FilterType.Perpeta)
				{
					outputBmp = FilterEffects.shiftColors(sourceBitmap, 28, 22, -16);
				}

				else if (filterType == FilterType.Greenish)
				{
					outputBmp = FilterEffects.shiftColors(sourceBitmap, -14, 24, -15);
				}

				else if (filterType == FilterType.Expose)
				{
					outputBmp = FilterEffects.expose(sourceBitmap, 10);
				}

				else if (filterType == FilterType.Lomo)
				{
					// Lomo, EarlyBird and Toster map to methods that return the source bitmap
					// unchanged.
					outputBmp = FilterEffects.lomo(sourceBitmap);
				}

				else if (filterType == FilterType.EarlyBird)
				{
					outputBmp = FilterEffects.earlyBird(sourceBitmap);
				}

				else if (filterType == FilterType.EarlyBird2)
				{
					outputBmp = FilterEffects.earlyBird2(sourceBitmap);
				}

				else if (filterType == FilterType.Anna1)
				{
					outputBmp = FilterEffects.anna1(sourceBitmap);
				}

				else if (filterType == FilterType.Anna2)
				{
					outputBmp = FilterEffects.anna2(sourceBitmap);
				}

				else if (filterType == FilterType.Sepia2)
				{
					outputBmp = FilterEffects.sepia2(sourceBitmap);
				}

				else if (filterType == FilterType.Bluegreen)
				{
					outputBmp = FilterEffects.bluegreen(sourceBitmap);
				}

				else if (filterType == FilterType.Pop1)
				{
					outputBmp = FilterEffects.pop1(sourceBitmap);
				}

				else if (filterType == FilterType.Pop2)
				{
					outputBmp = FilterEffects.pop2(sourceBitmap);
				}

				else if (filterType == FilterType.RedScale)
				{
					outputBmp = FilterEffects.redScale(sourceBitmap);
				}

				else if (filterType == FilterType.Gray)
				{
					outputBmp = FilterEffects.gray(sourceBitmap);
				}

				else if (filterType == FilterType.Toster)
				{
					outputBmp = FilterEffects.toaster(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect1)
				{
					outputBmp = FilterEffects.dxEffect1(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect2)
				{
					outputBmp = FilterEffects.dxEffect2(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect3)
				{
					outputBmp = FilterEffects.dxEffect3(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect4)
				{
					outputBmp = FilterEffects.dxEffect4(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect5)
				{
					outputBmp = FilterEffects.dxEffect5(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect6)
				{
					outputBmp = FilterEffects.dxEffect6(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect7)
				{
					outputBmp = FilterEffects.dxEffect7(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect8)
				{
					outputBmp = FilterEffects.dxEffect8(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect9)
				{
					outputBmp = FilterEffects.dxEffect9(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect10)
				{
					outputBmp = FilterEffects.dxEffect10(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect11)
				{
					outputBmp = FilterEffects.dxEffect11(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect12)
				{
					outputBmp = FilterEffects.dxEffect12(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect13)
				{
					outputBmp = FilterEffects.dxEffect13(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect14)
				{
					outputBmp = FilterEffects.dxEffect14(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect15)
				{
					outputBmp = FilterEffects.dxEffect15(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect16)
				{
					outputBmp = FilterEffects.dxEffect16(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect17)
				{
					outputBmp = FilterEffects.dxEffect17(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect18)
				{
					outputBmp = FilterEffects.dxEffect18(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect19)
				{
					outputBmp = FilterEffects.dxEffect19(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect20)
				{
					outputBmp = FilterEffects.dxEffect20(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect21)
				{
					outputBmp = FilterEffects.dxEffect21(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect22)
				{
					outputBmp = FilterEffects.dxEffect22(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect23)
				{
					// DXeffect23 calls dxEffect22, so both types produce the same result.
					outputBmp = FilterEffects.dxEffect22(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect24)
				{
					outputBmp = FilterEffects.dxEffect24(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect25)
				{
					outputBmp = FilterEffects.dxEffect25(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect26)
				{
					outputBmp = FilterEffects.dxEffect26(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect27)
				{
					outputBmp = FilterEffects.dxEffect27(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect28)
				{
					outputBmp = FilterEffects.dxEffect28(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect29)
				{
					outputBmp = FilterEffects.dxEffect29(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect30)
				{
					outputBmp = FilterEffects.dxEffect30(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect31)
				{
					outputBmp = FilterEffects.dxEffect31(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect32)
				{
					outputBmp = FilterEffects.dxEffect32(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect33)
				{
					outputBmp = FilterEffects.dxEffect33(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect34)
				{
					outputBmp = FilterEffects.dxEffect34(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect35)
				{
					outputBmp = FilterEffects.dxEffect35(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect36)
				{
					outputBmp = FilterEffects.dxEffect36(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect37)
				{
					outputBmp = FilterEffects.dxEffect37(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect38)
				{
					outputBmp = FilterEffects.dxEffect38(sourceBitmap);
				}

				else if (filterType == FilterType.DXeffect39)
				{
					outputBmp = FilterEffects.dxEffect39(sourceBitmap);
				}

			} catch (Exception ex)
			{
				// Only Exceptions are caught. An OutOfMemoryError from a filter is an Error, so it
				// propagates to the caller.
				ex.printStackTrace();
			}
		}
		return outputBmp;
	}
}
