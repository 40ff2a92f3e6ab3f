/*
 * Chooses collageView's texture from the clicked tool. The view's id indexes
 * FrameApplication.toolIds to get a drawable id, which picks one of three paths: a solid-color
 * picker, the gallery, or a built-in texture.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener2 implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    TextureClickListener2(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // The view id is used as an array index, so every tool's id must fall inside toolIds.
        if (FrameApplication.toolIds[arg0.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(host, Color.RED, true,
                    new TexturePickerColorListener(this)).show();
        } else if (FrameApplication.toolIds[arg0.getId()] == R.drawable.gallerys) {
            // Resets the blur slider, flags a custom texture and starts Xpqetrasajd1 with request
            // code 300.
            host.blurSeek.setProgress(0);
            AppState.customTexture = true;
            host.startActivityForResult(
                    new Intent(host, Xpqetrasajd1.class), 300);
        } else {
            // For a built-in texture, blur is reset to 0 and the drawable is decoded into
            // sourceTexture. currentTexture starts as that same bitmap.
            AppState.customTexture = false;
            host.blurRadius = 0;
            host.blurSeek.setProgress(0);
            host.textureRes = FrameApplication.toolIds[arg0.getId()];
            AppState.sourceTexture = BitmapFactory.decodeResource(host.getResources(),
                    host.textureRes);
            AppState.currentTexture = AppState.sourceTexture;
            host.collageView.setTexture(host.blurShadowBitmap(
                    host.maskWithBitmap(
                            new BitmapDrawable(host.getResources(), AppState.sourceTexture))));
        }
    }
}
