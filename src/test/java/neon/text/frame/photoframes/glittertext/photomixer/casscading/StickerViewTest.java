/*
 * Drives a 400 by 400 StickerView with synthetic touches and checks, through the sticker's matrix,
 * drawn pixels and a log of listener callbacks, which stickers are selected, moved or deleted and
 * which touches fall through to the child view. setUp lays out the view and its child before any
 * sticker is added, and the tests then take a 100-pixel sticker to span 100 to 300 on each axis.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private final List<String> events = new ArrayList<>();
    private StickerView stickerView;
    private int childTouches;

    @Before
    public void setUp() {
        stickerView = new StickerView(RuntimeEnvironment.getApplication(), null);
        View photo = new View(RuntimeEnvironment.getApplication());
        // The increment comes first, so this always returns true: the child consumes every event
        // it gets, and each DOWN and each UP counts one.
        photo.setOnTouchListener((v, e) -> ++childTouches > 0);
        stickerView.addView(photo);
        stickerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        stickerView.layout(0, 0, 400, 400);
        stickerView.setOnStickerOperationListener(new StickerListener() {
            public void onStickerClicked(Sticker s) { events.add("clicked " + s.getWidth()); }
            public void onStickerDeleted(Sticker s) { events.add("deleted " + s.getWidth()); }
            public void onStickerDragFinished(Sticker s) { events.add("dragged " + s.getWidth()); }
            public void onStickerZoomFinished(Sticker s) { events.add("zoomed"); }
            public void onStickerFlipped(Sticker s) { events.add("flipped"); }
            public void onDoubleTapped(Sticker s) { events.add("double"); }
        });
    }

    /** A sticker of the given side, which the view shows centred at half its size. */
    private DrawableSticker add(int side) {
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(
                RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)));
        stickerView.addSticker(sticker);
        return sticker;
    }

    private void touch(int action, float x, float y) {
        // Dispatching, rather than calling onTouchEvent, lets the view choose between a sticker
        // and the child, as it would for a real touch.
        stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void touchOnStickerSelectsItAndDragMovesIt() {
        DrawableSticker sticker = add(100);
        // The tap logs the click; the drag after it logs only its finish, as the expected list
        // shows.
        tap(200, 200);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 260);
        touch(MotionEvent.ACTION_UP, 250, 260);

        float[] centre = {50, 50};
        // (50, 50) is the 100-pixel bitmap's own centre; the matrix maps it into the view, where
        // the drag of +50, +60 from (200, 200) should have moved it.
        sticker.matrix.mapPoints(centre);
        assertEquals(250, centre[0], 0.01);
        assertEquals(260, centre[1], 0.01);
        assertEquals(List.of("clicked 100", "dragged 100"), events);
        assertEquals(0, childTouches);
    }

    @Test
    public void touchBesideEveryStickerReachesTheChild() {
        add(100);
        // (20, 20) lies outside the 100 to 300 span, so both the down and the up reach the child.
        tap(20, 20);
        assertEquals(2, childTouches);
        assertTrue(events.isEmpty());
    }

    @Test
    public void deleteRemovesOnlyTheCurrentSticker() {
        add(100);
        add(80);
        // The current sticker's delete icon sits on its top left corner, at a quarter of the view.
        tap(100, 100);
        // The centre tap now hits the 100 sticker, which shows that the delete took only the
        // sticker added last.
        tap(200, 200);
        assertEquals(List.of("deleted 80", "clicked 100"), events);
    }

    /** The colour the view draws at the middle of the current sticker's top edge, where its border runs. */
    private int topEdge() {
        Bitmap shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(shot));
        // The bitmap starts fully transparent, so any colour at (200, 100) can only come from a
        // border drawn along y 100.
        return shot.getPixel(200, 100);
    }

    @Test
    public void lockedViewIgnoresTouchesAndDrawsNoBorder() {
        DrawableSticker sticker = add(100);
        assertEquals(Color.WHITE, topEdge());
        stickerView.setLocked(true);
        assertEquals(0, topEdge());
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 260);
        touch(MotionEvent.ACTION_UP, 250, 260);
        // The drag's three events and this tap's two all reach the child, hence five, and the
        // sticker's centre stays at 200.
        tap(100, 100);

        float[] centre = {50, 50};
        sticker.matrix.mapPoints(centre);
        assertEquals(200, centre[0], 0.01);
        assertTrue(events.isEmpty());
        assertEquals(5, childTouches);
    }
}
