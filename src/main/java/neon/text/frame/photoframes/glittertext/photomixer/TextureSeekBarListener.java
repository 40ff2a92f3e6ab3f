/*
 * onProgressChanged only records the slider value in host.blurRadius; the texture is rebuilt once,
 * when the thumb is released.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

/** Applies the seek bar value to the selected texture bitmap when released. */
class TextureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoTextEditorActivity host;

    TextureSeekBarListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
        // A radius of 0 is raised to 1, and the unblurred sourceTexture is applied without
        // changing currentTexture. Any other radius rebuilds currentTexture by blurring
        // sourceTexture, so blur never stacks on an already blurred bitmap. Example: releasing at
        // 0 shows the plain texture; releasing at 12 blurs the source with radius 12.
        if (host.blurRadius == 0) {
            host.blurRadius = 1;
            host.collageView.setTexture(host.blurShadowBitmap(
                    host.maskWithBitmap(
                            new BitmapDrawable(host.getResources(), AppState.sourceTexture))));
        } else {
            AppState.currentTexture = host.blurBitmap(AppState.sourceTexture, host.blurRadius);
            host.collageView.setTexture(host.blurShadowBitmap(
                    host.maskWithBitmap(
                            new BitmapDrawable(host.getResources(), AppState.currentTexture))));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        host.blurRadius = arg1;
    }
}
