/*
 * Checks that ZoomTouchListener scales a view by the ratio of the two fingers' spread and holds
 * the scale between 0.5 and 10.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomTouchListenerTest {

    /**
     * Builds an event with one pointer per x, with ids counting up from 0 and every pointer at y
     * 100, so the fingers' distance is just the difference of the xs.
     */
    private static MotionEvent event(int action, float... xs) {
        PointerProperties[] properties = new PointerProperties[xs.length];
        PointerCoords[] coords = new PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers go down 20 apart and move to the given distance. */
    private static float pinch(float distance) {
        View photo = new View(RuntimeEnvironment.getApplication());
        photo.layout(0, 0, 200, 200);
        ZoomTouchListener listener = new ZoomTouchListener();
        listener.onTouch(photo, event(MotionEvent.ACTION_DOWN, 90));
        // The action carries pointer index 1 in its index bits, as a second finger going down
        // would.
        listener.onTouch(photo, event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 90, 110));
        // Both fingers move to either side of 100, so their distance becomes the argument; a fresh
        // view and listener on each call keep scales from adding up.
        listener.onTouch(photo, event(MotionEvent.ACTION_MOVE, 100 - distance / 2, 100 + distance / 2));
        return photo.getScaleX();
    }

    @Test
    public void pinchScalesWithinTheBounds() {
        // The scale is the distance over 20: 30 gives 1.5; 400 gives 20, which is held at 10; and
        // 2 gives 0.1, which is held at 0.5.
        assertEquals(1.5f, pinch(30), 0.001);
        assertEquals(10f, pinch(400), 0.001);
        assertEquals(0.5f, pinch(2), 0.001);
    }
}
