/*
 * Ends text editing on the collage screen. Empty text only gets a toast. Otherwise the text field
 * stops taking focus, the done tab is highlighted, the keyboard is hidden, and a bitmap snapshot
 * of the styled text is added to the sticker view as a drawable sticker before the edit dialog
 * closes.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class InstaCollageDoneClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Empty text returns at once, so focus, tab highlights, the keyboard and the dialog all
        // stay as they were.
        if(activity.styledText.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Touch focus and general focus are both turned off before clearFocus, so the field cannot
        // take focus again until these flags are set back.
        activity.styledText.setFocusableInTouchMode(false);
        activity.styledText.setFocusable(false);
        activity.styledText.clearFocus();
        // The six other tab images get the unselected drawable, so okTabImage is the only tab left
        // with the highlight colour.
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.color.backpintpaint);
        Pceinstacolgnames.hideKeyboard(activity, activity.styledText);
        // captureView turns the current look of styledText into a bitmap. BitmapDrawable wraps it
        // with the activity's resources so it uses the screen density.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Pceinstacolgnames.captureView(activity.styledText));
        activity.stickerView.addSticker(new DrawableSticker(drawable));
        activity.editDialog.dismiss();
    }

    InstaCollageDoneClickListener(Pceinstacolgnames pceinstacolgnames)
    {
        activity = pceinstacolgnames;
    }

    final Pceinstacolgnames activity;
}
