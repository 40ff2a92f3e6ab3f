/*
 * Keeps an ordered list of stickers above a FrameLayout's children and turns touch gestures into
 * changes of each sticker's matrix. onInterceptTouchEvent runs touchDown on every first finger to
 * choose a mode and a current sticker. Only when a mode is chosen does the gesture reach
 * onTouchEvent, which moves, scales or turns the sticker from a snapshot of its matrix. touchUp
 * then finishes with a delete, flip, click or drag-end callback. mode, current, downMatrix and the
 * down coordinates describe one gesture at a time. A listener must be set before any gesture ends,
 * because touchUp calls it without a check.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Draws its stickers over its children. A touch on a sticker makes it current: one finger moves
 * it, two scale and turn it, and the current one has a delete icon at its first corner and a flip
 * icon at its second. Touches that miss every sticker go to the children. Locked, it neither
 * takes touches nor draws the border and icons, so a capture shows the picture alone.
 */
public class StickerView extends FrameLayout {
    /**
     * DRAG and ZOOM change the current sticker's matrix during moves, DELETE and FLIP act only on
     * ACTION_UP, and NONE lets the gesture pass through.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, DELETE = 3, FLIP = 4;

    /**
     * Later entries draw on top and touchDown searches from the end, so the topmost sticker wins a
     * touch.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private final Drawable deleteIcon;
    private final Drawable flipIcon;
    /**
     * This is 16 dp in pixels, for example 48 at density 3. It serves as both the icons' half size
     * and the tap radius around a corner.
     */
    private final float iconRadius;
    /**
     * A release that moved less than this on both axes counts as a click instead of a drag.
     */
    private final int touchSlop;
    /**
     * Holds the current matrix from when the gesture, or its two-finger part, began. move always
     * rebuilds from it, so changes do not pile up from one event to the next.
     */
    private final Matrix downMatrix = new Matrix();
    private final Vector2D downSpan = new Vector2D();
    private Sticker current;
    private boolean locked;
    private boolean constrained;
    private StickerListener listener;
    private int mode;
    private float downX, downY, midX, midY;
    /**
     * Starts far in the past, so the first tap can never count as the second tap of a double tap.
     */
    private long lastTapTime = Integer.MIN_VALUE;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = context.getDrawable(R.drawable.stickerdelete);
        flipIcon = context.getDrawable(R.drawable.stickerflip);
        iconRadius = 16 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    /** Centres the sticker at half the view's size and makes it current. */
    public void addSticker(Sticker sticker) {
        // Fits the sticker to the view, then halves the scale. A 200 by 100 sticker in a 1000 by
        // 800 view gets min(5, 8)/2 = 2.5, so it becomes 500 by 250 at (250, 275). A view with no
        // size yet gives scale 0.
        float scale = Math.min(getWidth() / (float) sticker.getWidth(),
                getHeight() / (float) sticker.getHeight()) / 2;
        // Post-operations apply after whatever the matrix already holds, so a new sticker's matrix
        // is expected to start as identity.
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** Makes the sticker current. */
    public void replace(Sticker sticker) {
        // This does not invalidate; callers redraw themselves, as StickerOperationListener does.
        current = sticker;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Keeps each moved sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first, so the stickers appear over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || current == null) {
            return;
        }
        float[] c = corners(current);
        // Joins each corner to the next one, and % 8 wraps the last corner back to the first.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
        }
        // Delete sits on the sticker's own top left and flip on its own top right, wherever
        // rotation has moved them. touchDown tests these same two corners.
        drawIcon(canvas, deleteIcon, c[0], c[1]);
        drawIcon(canvas, flipIcon, c[2], c[3]);
    }

    private void drawIcon(Canvas canvas, Drawable icon, float x, float y) {
        icon.setBounds((int) (x - iconRadius), (int) (y - iconRadius),
                (int) (x + iconRadius), (int) (y + iconRadius));
        icon.draw(canvas);
    }

    /** The corners in the view, clockwise from the sticker's own top left. */
    private static float[] corners(Sticker sticker) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        float[] c = {0, 0, w, 0, w, h, 0, h};
        sticker.matrix.mapPoints(c);
        return c;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the first finger is examined here. Returning true takes the whole gesture from the
        // children and sends this ACTION_DOWN to onTouchEvent.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && touchDown(event);
    }

    /** Chooses what the gesture works on: an icon of the current sticker or the top sticker hit. */
    private boolean touchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        mode = NONE;
        float[] c = current == null ? null : corners(current);
        // The delete corner is tested before the flip corner, so where the two icons overlap on a
        // tiny sticker, delete wins.
        if (c != null && Math.hypot(c[0] - downX, c[1] - downY) <= iconRadius) {
            mode = DELETE;
        } else if (c != null && Math.hypot(c[2] - downX, c[3] - downY) <= iconRadius) {
            mode = FLIP;
        } else {
            // A touch that misses both icons clears the selection first, so a touch on empty space
            // deselects and leaves mode at NONE.
            current = null;
            // Searching from the end finds the topmost hit, and the loop stops as soon as current
            // is set.
            for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                if (contains(stickers.get(i), downX, downY)) {
                    current = stickers.get(i);
                    // Snapshot that move rebuilds from on every ACTION_MOVE.
                    downMatrix.set(current.matrix);
                    mode = DRAG;
                }
            }
        }
        invalidate();
        return mode != NONE;
    }

    private static boolean contains(Sticker sticker, float x, float y) {
        // The touch point is mapped into the sticker's own coordinates, so a rotated or flipped
        // sticker is tested against its real outline, not a screen-aligned box.
        Matrix inverse = new Matrix();
        sticker.matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= sticker.getWidth() && p[1] <= sticker.getHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // touchDown already ran in onInterceptTouchEvent
                return mode != NONE;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger only turns a drag into a zoom. On an icon, or with no sticker
                // chosen, it is ignored.
                if (mode == DRAG) {
                    mode = ZOOM;
                    downSpan.set(span(event));
                    // The pivot stays fixed at the midpoint from when the second finger landed.
                    // Later finger movement scales and turns about it but never translates.
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    // The snapshot is retaken so the zoom starts from the dragged position, not
                    // from where the sticker was at ACTION_DOWN.
                    downMatrix.set(current.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG || mode == ZOOM) {
                    move(event);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends work on the sticker. Mode becomes NONE, so the
                // remaining finger no longer drags and ACTION_UP reports nothing.
                if (mode == ZOOM) {
                    listener.onStickerZoomFinished(current);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                touchUp(event);
                mode = NONE;
                invalidate();
                break;
        }
        return true;
    }

    /** Sets the current sticker's matrix from where it was when the gesture began. */
    private void move(MotionEvent event) {
        // Starting from downMatrix each time makes the result depend only on where the fingers are
        // now.
        current.matrix.set(downMatrix);
        if (mode == DRAG) {
            current.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
        } else {
            Vector2D span = span(event);
            // This is the ratio of the current span to the starting span. Fingers 100 px apart at
            // the start and 150 px apart now give 1.5.
            float scale = span.length() / downSpan.length();
            current.matrix.postScale(scale, scale, midX, midY);
            current.matrix.postRotate(Vector2D.getAngle(downSpan, span), midX, midY);
        }
        // After the gesture, this shifts the sticker just enough to bring its centre back inside
        // the view. For example, a centre at (-20, 300) moves by 20 on x only.
        if (constrained) {
            float[] centre = {current.getWidth() / 2f, current.getHeight() / 2f};
            current.matrix.mapPoints(centre);
            current.matrix.postTranslate(Math.min(Math.max(centre[0], 0), getWidth()) - centre[0],
                    Math.min(Math.max(centre[1], 0), getHeight()) - centre[1]);
        }
    }

    private void touchUp(MotionEvent event) {
        if (mode == DELETE) {
            stickers.remove(current);
            listener.onStickerDeleted(current);
            current = null;
        } else if (mode == FLIP) {
            // preScale flips in the sticker's own frame about its vertical centre line, so it
            // mirrors in place whatever scale or rotation the matrix already has.
            current.matrix.preScale(-1, 1, current.getWidth() / 2f, 0);
            listener.onStickerFlipped(current);
        } else if (mode == DRAG && Math.abs(event.getX() - downX) < touchSlop
                && Math.abs(event.getY() - downY) < touchSlop) {
            // A drag that stayed within touchSlop on both axes is a click. Two clicks closer
            // together than the double-tap timeout also report a double tap, after the click.
            listener.onStickerClicked(current);
            if (event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                listener.onDoubleTapped(current);
            }
            // Every click resets the time, so a third quick tap counts as another double tap.
            lastTapTime = event.getEventTime();
        } else if (mode == DRAG) {
            // Any other drag ends here. ZOOM never reaches this point, because ACTION_POINTER_UP
            // has already reset mode.
            listener.onStickerDragFinished(current);
        }
    }

    private static Vector2D span(MotionEvent event) {
        Vector2D span = new Vector2D();
        // The vector runs from pointer 0 to pointer 1. Its length is the distance between the
        // fingers and its direction gives the angle.
        span.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        return span;
    }
}
