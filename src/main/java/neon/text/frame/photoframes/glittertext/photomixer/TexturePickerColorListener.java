/*
 * Turns a color picked from the texture tool into a solid texture. It fills a new square ARGB_8888
 * bitmap, DisplayConfig.textureSize pixels on each side, with that color. The bitmap becomes both
 * sourceTexture and currentTexture and is flagged as custom. It then reaches collageView through
 * maskWithBitmap and blurShadowBitmap, the same chain the built-in textures use.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import neon.text.frame.photoframes.glittertext.photomixer.config.DisplayConfig;
import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener2 listener;

    TexturePickerColorListener(TextureClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // A new bitmap is allocated on every OK and replaces the reference held in
        // AppState.sourceTexture.
        AppState.sourceTexture = Bitmap.createBitmap(DisplayConfig.textureSize,
                DisplayConfig.textureSize,
                Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(AppState.sourceTexture);
        c.drawColor(color);

        AppState.customTexture = true;
        AppState.currentTexture = AppState.sourceTexture;
        listener.host.collageView.setTexture(
                listener.host.blurShadowBitmap(
                        listener.host.maskWithBitmap(
                                new BitmapDrawable(listener.host.getResources(),
                                        AppState.sourceTexture))));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
