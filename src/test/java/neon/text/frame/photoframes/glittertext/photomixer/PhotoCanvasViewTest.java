/*
 * Exercises PhotoCanvasView directly, with no activity around it. setUp gives the view a frame,
 * the pad image, the screen size and a blank texture, then lays it out. Each test feeds it
 * MotionEvents through dispatchTouchEvent and reads pixels from a 400x480 render. Both listeners
 * write into one shared list, so a test checks callbacks by their flattened order. The layout call
 * gives the view the 400x480 bounds that every touch coordinate and render here assumes.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The canvas as the editors set it up: frame 1 (800x480, one slot at (555, 192)) on a 400x480
 * screen, so the frame is drawn at half size between y 120 and 360.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCanvasViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();
    /**
     * A tap on a layer appends the layer and the tap's x and y as Floats. A pad click appends the
     * frame id and the slot as Integers.
     */
    private final List<Object> reports = new ArrayList<Object>();
    private PhotoCanvasView view;

    @Before
    public void setUp() {
        view = new PhotoCanvasView(context, null);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        view.setFrameBitmap(BitmapFactory.decodeResource(res, R.drawable.photoframenu1, options));
        // On a 400x480 screen the 800x480 frame scales by 400 / 800 = 0.5 to 400x240, and (480 -
        // 240) / 2 = 120 puts its top at y 120.
        view.initFrame(R.drawable.photoframenu1, BitmapFactory.decodeResource(res, R.drawable.pads), new Point(400, 480));
        // A new ARGB_8888 bitmap is all zero, so this texture is fully transparent and adds no
        // colour to any render.
        view.setTexture(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
        view.setOnTapListener((item, info, type) -> reports.addAll(Arrays.asList(item, info.getX(), info.getY())));
        view.setOnButtonClickListener((frameId, slot) -> reports.addAll(Arrays.asList(frameId, slot)));
        view.layout(0, 0, 400, 480);
    }

    @Test
    public void padTapReportsTheOneBasedSlotUntilAPhotoFillsIt() {
        // Slot (555, 192) maps to (555 * 0.5, 192 * 0.5 + 120) = (277.5, 216), so this tap lands
        // on the pad of the still empty slot, which is reported as slot 1.
        tap(277, 216);
        assertEquals(Arrays.asList(R.drawable.photoframenu1, 1), reports);

        ImageLayer photo = addPhoto(rectangle(0, 120, 400, 360));
        view.setFrameSection(0);
        reports.clear();
        tap(277, 216);
        // The listener reports the coordinates as Floats, so 277f and 216f are needed for the
        // lists to compare equal.
        assertEquals(Arrays.asList(photo, 277f, 216f), reports);
    }

    @Test
    public void tapReportsTheTopmostLayerAndNothingOnAnEmptySpot() {
        // The photo is added after the sticker and covers the same spot, yet the tap at the centre
        // reports the sticker.
        ImageLayer sticker = addSticker();
        addPhoto(rectangle(0, 120, 400, 360));
        tap(200, 240);
        assertEquals(sticker, reports.get(0));

        TextItem text = new TextItem("Hi", null, 40, Color.BLACK, "#FF000000", res, context);
        view.addLayer(text);
        // The text's box (150, 200)-(250, 280) contains the tap point and the text was added last,
        // so the next tap reports it, and afterwards it counts as a sticker.
        view.placeLayer(context, new RectF(150, 200, 250, 280), null);
        reports.clear();
        tap(200, 240);
        assertEquals(text, reports.get(0));
        assertTrue(text.isSticker());

        reports.clear();
        // This point is above the frame's top at y 120 and no layer lies there, so neither
        // listener fires.
        tap(200, 20);
        assertEquals(0, reports.size());
    }

    @Test
    public void photoIsClippedToItsOutlineUnderTheFrame() {
        // A right triangle over the upper-left half of the frame area; its long side runs from
        // (400, 120) to (0, 360).
        Path triangle = new Path();
        triangle.moveTo(0, 120);
        triangle.lineTo(400, 120);
        triangle.lineTo(0, 360);
        triangle.close();
        addPhoto(triangle);
        view.setFrameSection(0);

        Bitmap shown = render();
        // (100, 180) lies inside the triangle. At x 300 the long side is at y 120 + 240 * 100 /
        // 400 = 180, so (300, 320) is outside the outline and stays transparent. (5, 180) is on
        // the frame's border, which is drawn opaque over the red photo.
        assertEquals(Color.RED, shown.getPixel(100, 180));
        assertEquals(0, shown.getPixel(300, 320));
        assertEquals(Color.alpha(Color.BLACK), Color.alpha(shown.getPixel(5, 180)));
        assertNotEquals(Color.RED, shown.getPixel(5, 180));
    }

    @Test
    public void undoDropsTheLastPathAndClearDropsAll() {
        // Each stroke runs from x 20 to 100 at its own y, so the pixel (60, y) tells whether that
        // stroke is still drawn.
        view.setFreHandDrawMode(true);
        view.setDrawColor(Color.BLUE);
        stroke(50);
        stroke(100);
        assertEquals(Color.BLUE, render().getPixel(60, 100));

        // Only the stroke at y 100, the last one drawn, is taken away.
        view.undoDrawing();
        Bitmap shown = render();
        assertEquals(Color.BLUE, shown.getPixel(60, 50));
        assertEquals(0, shown.getPixel(60, 100));

        view.clearDrawing();
        assertEquals(0, render().getPixel(60, 50));
        assertEquals(0, reports.size());
    }

    @Test
    public void fingersMoveAndScaleALayerAndLiftingTheFirstDoesNotMakeItJump() {
        ImageLayer sticker = addSticker();
        fingers(MotionEvent.ACTION_DOWN, 200);
        // Pointer index 1 is shifted into the action, so this is the second finger going down at x
        // 220, 20 px from the first.
        fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200, 220);
        // The spread between the fingers grows from 20 to 40, which doubles the 60 px sticker to
        // 120 px.
        fingers(MotionEvent.ACTION_MOVE, 200, 240);
        // POINTER_UP with no index bits lifts pointer 0, the first finger. The second finger stays
        // at x 240.
        fingers(MotionEvent.ACTION_POINTER_UP, 200, 240);
        // Moving the remaining finger from 240 to 250 shifts the sticker by 10. It does not jump
        // by the 50 px between 250 and the lifted finger's x of 200, which leaves the 120 px box
        // centred at x 210.
        fingers(MotionEvent.ACTION_MOVE, 250);
        assertEquals(new RectF(150, 180, 270, 300), sticker.getBounds());
    }

    private ImageLayer addPhoto(Path outline) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageLayer photo = new ImageLayer(bitmap, res);
        view.addLayer(photo);
        // A zero-size rectangle at the slot's screen point (277, 216). The outline passed with it
        // decides where the photo is clipped.
        view.placeLayer(context, new RectF(277, 216, 277, 216), outline);
        return photo;
    }

    private ImageLayer addSticker() {
        ImageLayer sticker = new ImageLayer(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), res);
        view.addLayer(sticker);
        sticker.setSticker(true);
        view.placeSticker(context, true, new int[]{800, 480});
        return sticker;
    }

    private static Path rectangle(float left, float top, float right, float bottom) {
        Path path = new Path();
        path.addRect(left, top, right, bottom, Path.Direction.CW);
        return path;
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void stroke(float y) {
        touch(MotionEvent.ACTION_DOWN, 20, y);
        touch(MotionEvent.ACTION_MOVE, 100, y);
        touch(MotionEvent.ACTION_UP, 100, y);
    }

    private void touch(int action, float x, float y) {
        // Builds a single-pointer event with zero down and event times and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** One event of a gesture along y 240, with a finger at each x. */
    private void fingers(int action, float... xs) {
        // Pointer ids equal their indices, so after the first finger lifts, the remaining finger
        // arrives in the next event with id 0.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xs[i];
            points[i].y = 240;
        }
        // The arguments after the pointer count, properties and coordinates are: meta and button
        // state 0, x and y precision 1, then zero for device id, edge flags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.length, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private Bitmap render() {
        // The bitmap has the same size as the layout and uses ARGB_8888, so spots where nothing is
        // drawn read 0.
        Bitmap bitmap = Bitmap.createBitmap(400, 480, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
