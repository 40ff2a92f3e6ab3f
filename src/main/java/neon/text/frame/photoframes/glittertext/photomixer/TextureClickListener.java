/*
 * Uses a snapshot of the given layout as the collage texture. The captured bitmap becomes both the
 * source and the current texture, is masked and given a blurred shadow, and is set on collageView
 * before the crop dialog closes. A null capture leaves everything as it was, including the open
 * dialog.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

class TextureClickListener implements View.OnClickListener {
    private final RelativeLayout layout;
    final PhotoTextEditorActivity owner;

    TextureClickListener(PhotoTextEditorActivity activity, RelativeLayout layout) {
        owner = activity;
        this.layout = layout;
    }

    public void onClick(View view) {

        AppState.sourceTexture = PhotoTextEditorActivity.captureView(layout);

        if (AppState.sourceTexture != null) {
            AppState.currentTexture = AppState.sourceTexture;
            // The blur radius and the seek bar both reset to 0 when a texture is picked this
            // way.
            owner.blurRadius = 0;
            owner.blurSeek.setProgress(owner.blurRadius);
            owner.collageView.setTexture(owner.blurShadowBitmap(owner.maskWithBitmap(new BitmapDrawable(owner.getResources(), AppState.sourceTexture))));
            // Reached only after a successful capture.
            owner.cropDialog.dismiss();
        }
    }
}
