/*
 * Turns the activity's text editor into a sticker. It checks that there is text, stops editing,
 * marks okIcon as the active tool, captures editorView as a bitmap and passes it to stickerView,
 * then closes editDialog.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * The text dialog's OK: the typed text becomes a sticker and the dialog closes. Empty text only
 * shows a toast.
 */
class TextureClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	TextureClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		// Only a completely empty string is refused; text made of spaces passes.
		if (activity.editorView.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// Stops the field from taking focus by touch and clears the focus it has, before the
		// capture below.
		activity.editorView.setFocusableInTouchMode(false);
		activity.editorView.setFocusable(false);
		activity.editorView.clearFocus();
		activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		// Only okIcon keeps the highlight colour; all the other tool icons are reset.
		activity.okIcon.setBackgroundResource(R.color.backpintpaint);
		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		// addSticker scales the captured bitmap to half the sticker view, centres it and makes it
		// the current sticker.
		activity.stickerView.addSticker(new DrawableSticker(
				new BitmapDrawable(activity.getResources(), Pcecadnameacts.captureView(activity.editorView))));
		activity.editDialog.dismiss();
	}
}
