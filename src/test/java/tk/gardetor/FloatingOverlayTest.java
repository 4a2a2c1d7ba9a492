package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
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
    @Test
    public void theFloatingGlucoseShowsOverOtherAppsMovesAndHides() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(MainActivity.MENU_FLOATING_TEXT);
        shadowOf(Looper.getMainLooper()).idle();
        AnimatedView window = (AnimatedView) OverlayController.overlayView;
        assertTrue(window.isAttachedToWindow());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) window.getLayoutParams()).type);

        SuperGattCallback.publishGlucose("FLOAT1", 0, 6.8f, 0f, System.currentTimeMillis() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6.8", ((TextView) FloatingConfig.view).getText().toString());
        SuperGattCallback.publishGlucose("FLOAT1", 0, 7.1f, 0f, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7.1", ((TextView) FloatingConfig.view).getText().toString());

        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        WindowManager.LayoutParams moved = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(50, moved.x);
        assertEquals(30, moved.y);

        View transparent = window.getChildAt(1);
        View close = window.getChildAt(2);
        transparent.performClick();
        assertEquals(View.INVISIBLE, close.getVisibility());
        transparent.performClick();
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isAttachedToWindow());
        assertFalse(FloatingGlucose.controller.showing);
    }
}
