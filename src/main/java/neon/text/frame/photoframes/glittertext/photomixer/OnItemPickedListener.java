/*
 * Callback for a picked item, passing the picked object, its PhotoItemInfo and an int type.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

public interface OnItemPickedListener {
    public abstract void onPicked(Object obj, PhotoItemInfo photoiteminfo, int type);
}
