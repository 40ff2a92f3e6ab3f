/*
 * Applies a solid-color texture picked in the AmbilWarna dialog that TextureClickListener3 opens
 * for the txtpltfont tile. The color is turned into a texture, given a blurred shadow and set on
 * the photo canvas; cancel does nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureClickListener3 parent;

	TextureColorListener(final TextureClickListener3 p0) {
		this.parent = p0;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color) {
		this.parent.activity.photoCanvasView.setTexture(this.parent.activity
				.makeBlurShadow(this.parent.activity.makeColorTexture(color)));
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog) {
	}
}
