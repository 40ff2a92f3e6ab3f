package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener3 implements View.OnClickListener {
	final GlitterTextActivity activity;

	TextureClickListener3(final GlitterTextActivity p0) {
		this.activity = p0;
	}

	@Override
	public void onClick(final View v) {
		// The clicked view's id is used as an index into ThumbnailIds.ids, so view ids must
		// stay within that array's bounds.
		final int i = ThumbnailIds.ids[v.getId()];
		// The txtpltfont entry opens a color picker instead of tiling a drawable.
		if (i == R.drawable.txtpltfont) {
			final AmbilWarnaDialog dlg = new AmbilWarnaDialog(this.activity, Color.RED, true,
					new TextureColorListener(this));
			dlg.show();
		} else {
			this.activity.photoCanvasView.setTexture(this.activity
					.makeBlurShadow(this.activity.makeTiledTexture(i)));
		}
	}
}
