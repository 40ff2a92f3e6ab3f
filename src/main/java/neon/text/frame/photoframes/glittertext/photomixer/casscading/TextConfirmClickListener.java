/*
 * Finishes text entry in the collage editor. It renders the text view to a bitmap, wraps that
 * bitmap as a DrawableSticker, adds the sticker to the sticker view and closes the edit dialog.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class TextConfirmClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    TextConfirmClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v) {

        // Empty text only shows a toast and keeps the dialog open; no sticker is added.
        if (activity.textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is cleared and the keyboard hidden before viewToBitmap captures the view.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();
            activity.btnTextInput.setBackgroundResource(R.drawable.nobtnselctors);
            activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
            activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
            activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
            activity.btnToolSix.setBackgroundResource(R.drawable.nobtnselctors);
            activity.btnToolSeven.setBackgroundResource(R.drawable.nobtnselctors);
            // btnConfirm alone gets backpintpaint; the other six buttons revert to nobtnselctors.
            activity.btnConfirm.setBackgroundResource(R.color.backpintpaint);
            Pcescrapbokcollagenams.hideKeyboard(activity, activity.textView);
            // The sticker draws the bitmap returned by viewToBitmap, at that bitmap's intrinsic
            // size as DrawableSticker reads it.
            BitmapDrawable bd = new BitmapDrawable(activity.getResources(), Pcescrapbokcollagenams.viewToBitmap(activity.textView));
            DrawableSticker ds = new DrawableSticker(bd);
            activity.stickerView.addSticker(ds);

            // The dialog is dismissed only after the sticker has been added.
            activity.editDialog.dismiss();


        }
    }
}
