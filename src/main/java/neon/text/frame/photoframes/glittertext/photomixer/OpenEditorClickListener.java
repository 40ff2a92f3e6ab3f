package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private final Object item;
	final GlitterTextActivity activity;

	OpenEditorClickListener(final GlitterTextActivity activity2, final Dialog dialog, final Object item) {
		this.activity = activity2;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
		// Passes the layer's path to fitersXpoetrasajp1 as "inputpath" with request code 101. item must
		// be an ImageLayer, and showAd runs after the launch call.
		final Intent intent = new Intent(this.activity, fitersXpoetrasajp1.class);
		intent.putExtra("inputpath", ((ImageLayer) item).getPath());
		this.activity.startActivityForResult(intent, GlitterTextActivity.FILTER_IMAGE);
		this.activity.showAd();
	}
}
