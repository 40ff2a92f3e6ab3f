package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * Callback that receives a new width and height.
 */
public interface OnSizeChangedListener {
    public abstract void onSizeChanged(int width, int height);
}
