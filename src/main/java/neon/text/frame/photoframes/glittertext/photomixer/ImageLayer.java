/*
 * Holds one bitmap placed on PhotoCanvasView, with its position, scale, optional clip outline and
 * slot link. The canvas sets centerX, centerY, scale and region directly while placing and
 * dragging. getBounds turns them into a screen rectangle that both draw and contains use, so hit
 * testing matches what is drawn.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * A bitmap on PhotoCanvasView, drawn centred on (centerX, centerY) at the given scale. A photo in
 * a frame slot is clipped to the slot's outline (getRegion); stickers and text have none.
 */
public class ImageLayer {
    final Bitmap bitmap;
    float centerX;
    float centerY;
    /**
     * At 1 the bitmap is drawn at its pixel size; PhotoCanvasView multiplies this during a pinch.
     */
    float scale = 1;
    Path region;
    private String path;
    private RectF frameRect;
    /**
     * Set only on photos that fill a frame slot; PhotoCanvasView hides a slot's pad while any
     * layer links to it.
     */
    private LayerLink link;
    private boolean sticker;
    boolean movable = true;
    boolean scalable = true;

    public ImageLayer(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    public void setFrameRect(RectF frameRect) {
        this.frameRect = frameRect;
    }

    public LayerLink getLink() {
        return link;
    }

    public void setLink(LayerLink link) {
        this.link = link;
    }

    public void setImagePath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSticker() {
        return sticker;
    }

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    /**
     * The slot outline this photo is clipped to, or null for a sticker or text.
     */
    public Path getRegion() {
        return region;
    }

    RectF getBounds() {
        // A 400x200 bitmap at scale 0.5 centred on (300, 300) gives half sizes 100 and 50, so the
        // rectangle (200, 250, 400, 350).
        float halfWidth = bitmap.getWidth() * scale / 2;
        float halfHeight = bitmap.getHeight() * scale / 2;
        return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    boolean contains(float x, float y) {
        if (!getBounds().contains(x, y)) {
            return false;
        }
        if (region == null) {
            return true;
        }
        // Region.setPath needs a clip region; the outline's own bounds, truncated to whole pixels,
        // serve as that clip.
        RectF outline = new RectF();
        region.computeBounds(outline, true);
        Region clip = new Region();
        clip.setPath(region, new Region((int) outline.left, (int) outline.top, (int) outline.right, (int) outline.bottom));
        return clip.contains((int) x, (int) y);
    }

    void draw(Canvas canvas) {
        canvas.save();
        if (region != null) {
            canvas.clipPath(region);
        }
        // A null source rectangle stretches the whole bitmap into the bounds; the clip, undone by
        // restore, keeps a photo inside its slot.
        canvas.drawBitmap(bitmap, null, getBounds(), null);
        canvas.restore();
    }
}
