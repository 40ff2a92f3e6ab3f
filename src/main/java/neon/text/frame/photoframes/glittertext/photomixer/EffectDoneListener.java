package neon.text.frame.photoframes.glittertext.photomixer;

class EffectDoneListener implements neon.text.frame.photoframes.glittertext.photomixer.bluereffect.EffectCallback {
    final Xptropldfvbm1 owner;

    EffectDoneListener(Xptropldfvbm1 activity) {
        owner = activity;
    }

    /**
     * Finishing the effect triggers no action here.
     */
    public void onEffectFinished() {}
}
