/*
 * Owns what the editors show on screen: ImageLayer objects, the frame bitmap with slot centres
 * from FrameApplication.getCoordinates, a texture, a pad bitmap, and parallel lists of freehand
 * paths and paints. Editors call setFrameBitmap, then initFrame, which stores the screen size
 * changeFrame needs for scale and margins. placeLayer, placeSticker and setFrameSection act on the
 * last layer added, so a layer is added first and then placed and linked. onTouchEvent draws,
 * moves or scales the touched layer, and on a tap hands over to tap, which reports a pad or a
 * layer.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The editors' canvas. It covers the screen, and the frame is drawn inside it with the margins in
 * bounds (the same margin in left and right, and in top and bottom), so a frame pixel (x, y) lands
 * at (x * scale + bounds.left, y * scale + bounds.top). From the bottom up: the photos, each clipped
 * to its slot outline; the frame; its texture; a pad on every empty slot; stickers and text; the
 * freehand paths. The editors' load tasks call addLayer, placeLayer, setFrameSection,
 * setLayerNumber, getImages and findLink off the main thread, so those only change the layer
 * list, which may be drawn meanwhile.
 */
public class PhotoCanvasView extends View {
    /**
     * Not the frame's rectangle: left and top hold the margins, and right and bottom hold the
     * right and bottom margins, which equal left and top; frameRect rebuilds the real rectangle
     * from them and the screen size.
     */
    public final RectF bounds = new RectF();
    /**
     * Copy-on-write, so each loop sees a snapshot; among photos, and among stickers, list order is
     * drawing order, with the last added on top.
     */
    private final List<ImageLayer> layers = new CopyOnWriteArrayList<ImageLayer>();
    /**
     * paths and paints are parallel: entry i of one belongs to entry i of the other, so they are
     * always added and removed together.
     */
    private final ArrayList<Path> paths = new ArrayList<Path>();
    private final ArrayList<Paint> paints = new ArrayList<Paint>();
    private Bitmap frameBitmap;
    private Bitmap texture;
    private Bitmap placeholder;
    private Point screen;
    private int frameId;
    /**
     * One row per slot, 0-based, with the slot centre's x and y in frame pixels at [0] and [1].
     */
    private float[][] slots;
    /**
     * Converts frame pixels to screen pixels; it is the same on both axes, so the frame keeps its
     * shape.
     */
    private float scale;
    private int drawColor;
    private int brushSize = 10;
    private boolean freeHand;
    private OnItemPickedListener tapListener;
    private OnSizeChangedListener buttonListener;
    /**
     * The layer under the finger at the last ACTION_DOWN, or null; moves and pinches act on it
     * until the next down.
     */
    private ImageLayer touched;
    /**
     * Stays true while the finger has not moved past the touch slop and no second finger has come
     * down.
     */
    private boolean tapping;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * Finger distance at the last pinch step; each move scales by the ratio of the new distance to
     * it.
     */
    private float span;

    public PhotoCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told about a tap on a layer, with the touch point.
     */
    public void setOnTapListener(OnItemPickedListener listener) {
        tapListener = listener;
    }

    /**
     * Told about a tap on an empty slot's pad, with the frame id and the 1-based slot.
     */
    public void setOnButtonClickListener(OnSizeChangedListener listener) {
        buttonListener = listener;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    /**
     * While on, a touch draws a path instead of tapping or moving layers.
     */
    public void setFreHandDrawMode(boolean on) {
        freeHand = on;
    }

    public void undoDrawing() {
        if (!paths.isEmpty()) {
            // Removes the newest stroke and its paint together; with no strokes, only the redraw
            // happens.
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
        }
        invalidate();
    }

    public void clearDrawing() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    public void setFrameBitmap(Bitmap frame) {
        frameBitmap = frame;
    }

    /**
     * Lays out the frame given by setFrameBitmap on a screen of the given size, with the
     * placeholder on each of its slots.
     */
    public void initFrame(int frameId, Bitmap placeholder, Point screen) {
        this.placeholder = placeholder;
        this.screen = screen;
        // Reuses the bitmap from setFrameBitmap, so that call must come first.
        changeFrame(frameBitmap, frameId);
    }

    /**
     * Puts the frame as large as the screen allows, centred, keeping its shape.
     */
    public void changeFrame(Bitmap frame, int frameId) {
        frameBitmap = frame;
        this.frameId = frameId;
        // Slots are looked up again on every frame change; screen must already be set, so
        // initFrame precedes any direct call.
        slots = new FrameApplication().getCoordinates(frameId);
        // Example: a 1080x1920 screen and an 800x1000 frame give scale min(1.35, 1.92) = 1.35,
        // left (1080 - 1080) / 2 = 0 and top (1920 - 1350) / 2 = 285.
        scale = Math.min(screen.x / (float) frame.getWidth(), screen.y / (float) frame.getHeight());
        float left = (screen.x - frame.getWidth() * scale) / 2;
        float top = (screen.y - frame.getHeight() * scale) / 2;
        // right and bottom take the left and top margins, so frameRect becomes (0, 285, 1080,
        // 1635) in that example.
        bounds.set(left, top, left, top);
    }

    public int getNumberOfRectInFrame() {
        return slots.length;
    }

    /**
     * The frame bitmap, at its own size: the editors size and mask their textures by it.
     */
    public Bitmap getBitmap() {
        return frameBitmap;
    }

    /**
     * The texture, already cut to the frame's size and shape, drawn over the frame.
     */
    public void setTexture(Bitmap texture) {
        this.texture = texture;
        invalidate();
    }

    public void setTextureResource(int resId) {
        setTexture(BitmapFactory.decodeResource(getResources(), resId));
    }

    public List<ImageLayer> getImages() {
        return layers;
    }

    public void clearLayers() {
        layers.clear();
    }

    public void addLayer(ImageLayer layer) {
        layers.add(layer);
    }

    /**
     * Places the layer added last. With an outline it becomes a photo clipped to it, scaled to
     * cover it; without, it is centred on rect at its own size.
     */
    public void placeLayer(Context context, RectF rect, Path outline) {
        // Always the last layer in the list, so the caller must add the layer before placing it.
        ImageLayer layer = layers.get(layers.size() - 1);
        layer.region = outline;
        if (outline != null) {
            rect = new RectF();
            outline.computeBounds(rect, true);
            // The larger ratio makes the photo cover the slot: an 800x400 bitmap in a 400x300
            // outline gets max(0.5, 0.75) = 0.75, so it becomes 600x300, spills out sideways and
            // is trimmed by the clip.
            layer.scale = Math.max(rect.width() / layer.bitmap.getWidth(), rect.height() / layer.bitmap.getHeight());
        }
        layer.centerX = rect.centerX();
        layer.centerY = rect.centerY();
    }

    /**
     * Centres the layer added last on the frame.
     */
    public void placeSticker(Context context, boolean center, int[] frameSize) {
        // Centres the last layer on the frame rectangle with no outline and its scale unchanged.
        placeLayer(context, frameRect(), null);
    }

    /**
     * Links the layer added last to the 0-based slot it fills, which hides that slot's pad.
     */
    public void setFrameSection(int section) {
        layers.get(layers.size() - 1).setLink(new LayerLink(section));
    }

    /**
     * The editors count the photos they place themselves; the canvas keeps no count.
     */
    public void setLayerNumber(int number) {
    }

    public LayerLink findLink(Object layer) {
        return ((ImageLayer) layer).getLink();
    }

    public void removeItem(Object layer) {
        layers.remove(layer);
    }

    private RectF frameRect() {
        // Rebuilds the frame's screen rectangle from the margins in bounds: the right edge is the
        // screen width minus the right margin, and the bottom edge likewise.
        return new RectF(bounds.left, bounds.top, screen.x - bounds.right, screen.y - bounds.bottom);
    }

    private RectF padRect(int section) {
        // Slot centre in screen pixels: with scale 1.35, margins (0, 285) and centre (100, 200)
        // this gives (135, 555), and an 80x80 pad spans (95, 515, 175, 595).
        float x = slots[section][0] * scale + bounds.left;
        float y = slots[section][1] * scale + bounds.top;
        return new RectF(x - placeholder.getWidth() / 2f, y - placeholder.getHeight() / 2f,
                x + placeholder.getWidth() / 2f, y + placeholder.getHeight() / 2f);
    }

    private boolean isFilled(int section) {
        // A slot counts as filled while any layer links to it, so removing that layer brings its
        // pad back.
        for (ImageLayer layer : layers) {
            if (layer.getLink() != null && layer.getLink().section == section) {
                return true;
            }
        }
        return false;
    }

    /**
     * The topmost layer under the point: stickers and text lie above every photo.
     */
    private ImageLayer layerAt(float x, float y) {
        ImageLayer top = null;
        for (ImageLayer layer : layers) {
            // A later layer replaces the current pick unless that would put a photo over a
            // sticker: any layer beats a photo, and only a sticker beats a sticker, matching
            // drawing order.
            if (layer.contains(x, y) && (top == null || top.region != null || layer.region == null)) {
                top = layer;
            }
        }
        return top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The two passes draw photos below the frame and stickers above the pads, whatever their
        // order in the list.
        for (ImageLayer layer : layers) {
            if (layer.region != null) {
                layer.draw(canvas);
            }
        }
        canvas.drawBitmap(frameBitmap, null, frameRect(), null);
        canvas.drawBitmap(texture, null, frameRect(), null);
        for (int i = 0; i < slots.length; i++) {
            if (!isFilled(i)) {
                canvas.drawBitmap(placeholder, null, padRect(i), null);
            }
        }
        for (ImageLayer layer : layers) {
            if (layer.region == null) {
                layer.draw(canvas);
            }
        }
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    /**
     * A tap (a touch that ends where it began) on a sticker or text reports it; elsewhere an
     * empty slot's pad reports the slot, and then a photo reports itself. One finger moves a
     * movable layer, two scale a scalable one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the first finger lifts, the next moves follow the one that stays down.
        int finger = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        float x = event.getX(finger);
        float y = event.getY(finger);
        if (freeHand) {
            // In freehand mode each down starts a stroke with a new paint built from the current
            // colour and brush size; every other event extends the newest stroke, and layers are
            // never touched.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(drawColor);
                paint.setStrokeWidth(brushSize);
                paints.add(paint);
                paths.add(new Path());
                paths.get(paths.size() - 1).moveTo(x, y);
            } else {
                paths.get(paths.size() - 1).lineTo(x, y);
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = layerAt(x, y);
                tapping = true;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                tapping = false;
                span = span(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger strays past the touch slop, tapping stays false for the rest of
                // the gesture; a second finger also clears it.
                tapping &= Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (touched != null && event.getPointerCount() > 1 && touched.scalable) {
                    // Example: fingers moving from 200 to 250 pixels apart scale the layer by
                    // 1.25; span is then reset, so the next step compares with 250.
                    touched.scale *= span(event) / span;
                    span = span(event);
                } else if (touched != null && event.getPointerCount() == 1 && touched.movable) {
                    // Moves by the change since the previous event, not since the down.
                    touched.centerX += x - lastX;
                    touched.centerY += y - lastY;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The tap is judged at the lift point, and it passes on the meta state of this
                // event.
                if (tapping) {
                    tap(x, y, event.getMetaState());
                }
                break;
        }
        // Updated on every event, so the first move measures from the down point, and a lifted
        // first finger hands over to the remaining one without a jump.
        lastX = x;
        lastY = y;
        return true;
    }

    private static float span(MotionEvent event) {
        // Distance between pointers 0 and 1; it is called only while at least two are down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private void tap(float x, float y, int metaState) {
        // Pads are tested only when nothing or a photo was touched, so a sticker lying over a pad
        // takes the tap.
        if (touched == null || touched.region != null) {
            for (int i = 0; i < slots.length; i++) {
                if (!isFilled(i) && padRect(i).contains(x, y)) {
                    // The slot is reported 1-based: slot 0 arrives as 1.
                    buttonListener.onSizeChanged(frameId, i + 1);
                    return;
                }
            }
        }
        if (touched != null) {
            // Reached when no empty pad was hit, or when the touched layer is a sticker or text.
            tapListener.onPicked(touched, new PhotoItemInfo(x, y), metaState);
        }
    }
}
