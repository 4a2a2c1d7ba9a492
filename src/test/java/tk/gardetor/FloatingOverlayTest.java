/*
 * Robolectric test of the floating glucose window. The menu entry attaches an AnimatedView as an
 * overlay window, and published readings update its text. Touches on the settings panel's
 * PickerView recolour that text, dragging the window changes its layout position, and the close
 * control detaches it. The main looper is idled after each step that posts work, before any state
 * is read.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnimatedView;
import unnamed.FloatingConfig;
import unnamed.FloatingGlucose;
import unnamed.OverlayController;

@RunWith(RobolectricTestRunner.class)
public class FloatingOverlayTest {
    /** The view of that class name under root. */
    private static View find(View root, String className) {
        // Compares simple class names only, so a class of that name in any package matches;
        // depth-first, first match wins, null when none.
        if (root.getClass().getSimpleName().equals(className)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), className);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The colour the view's text is drawn in: its paint's after a draw. */
    private static int drawnTextColour(TextView view) {
        // Bitmap.createBitmap rejects a zero size, so a view that was never laid out still gets a
        // 1×1 canvas.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        return view.getPaint().getColor();
    }

    @Test
    public void theFloatingGlucoseShowsOverOtherAppsInThePickedColourMovesAndHides() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(MainActivity.MENU_FLOATING_TEXT);
        shadowOf(Looper.getMainLooper()).idle();
        // OverlayController keeps the overlay view in a static field, so the test reads the window
        // from there.
        AnimatedView window = (AnimatedView) OverlayController.overlayView;
        assertTrue(window.isAttachedToWindow());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) window.getLayoutParams()).type);

        // Each reading is newer than the one before, 6.8 and then 7.1, and the text shows the
        // value with one decimal.
        SuperGattCallback.publishGlucose("FLOAT1", 0, 6.8f, 0f, System.currentTimeMillis() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6.8", ((TextView) FloatingConfig.view).getText().toString());
        SuperGattCallback.publishGlucose("FLOAT1", 0, 7.1f, 0f, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7.1", ((TextView) FloatingConfig.view).getText().toString());

        // The text colour picked in the panel's field (hue left to right, brightness top to bottom).
        View picker = find(activity.getWindow().getDecorView(), "PickerView");
        float w = picker.getWidth(), h = picker.getHeight();
        assertTrue(w > 0 && h > 0);
        TextView glucose = (TextView) FloatingConfig.view;
        // A third of the way across at the top is hue 120 at full brightness: pure green,
        // 0xFF00FF00.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 3f, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF00FF00, drawnTextColour(glucose));
        // Two thirds across and halfway down: hue 240 at brightness 0.5, a half-bright blue.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w * 2f / 3f, h / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.HSVToColor(new float[]{240f, 1f, 0.5f}), drawnTextColour(glucose));
        // A finger past the field's right edge takes the edge's colour (hue 360: red).
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, w + 40f, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFF0000, drawnTextColour(glucose));

        // Down at 10,10 and a move to 60,40 is a drag of 50 right and 30 down, which must end as
        // the window's layout x and y of 50 and 30.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        WindowManager.LayoutParams moved = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(50, moved.x);
        assertEquals(30, moved.y);

        // Child 1 toggles transparency and child 2 closes; while the window is transparent, the
        // close control is INVISIBLE.
        View transparent = window.getChildAt(1);
        View close = window.getChildAt(2);
        transparent.performClick();
        assertEquals(View.INVISIBLE, close.getVisibility());
        // The second tap switches transparency off again before close is tapped.
        transparent.performClick();
        close.performClick();
        // Idling lets the removal run; afterwards the window is detached and the controller no
        // longer reports it as showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isAttachedToWindow());
        assertFalse(FloatingGlucose.controller.showing);
    }
}
