/*
 * section is 0-based, and PhotoCanvasView.isFilled compares it with each slot index to decide
 * whether that slot's pad is drawn.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * Ties a photo layer to the frame slot it fills; a replacement photo takes over the link, and so
 * the slot.
 */
public class LayerLink {
    final int section;

    LayerLink(int section) {
        this.section = section;
    }
}
