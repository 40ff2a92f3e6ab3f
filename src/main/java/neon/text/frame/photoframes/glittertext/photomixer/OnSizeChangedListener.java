package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * Told by PhotoCanvasView which empty slot's pad was tapped: the frame's drawable id and the
 * 1-based slot.
 */
public interface OnSizeChangedListener {
    public abstract void onSizeChanged(int frameId, int slot);
}
