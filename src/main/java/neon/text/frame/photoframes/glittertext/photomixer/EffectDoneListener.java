/*
 * Effect-completion callback for the editor activity. onEffectFinished is empty, so finishing an
 * effect triggers nothing here.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

class EffectDoneListener implements neon.text.frame.photoframes.glittertext.photomixer.bluereffect.EffectCallback {
    final PhotoTextEditorActivity owner;

    EffectDoneListener(PhotoTextEditorActivity activity) {
        owner = activity;
    }

    public void onEffectFinished() {}
}
