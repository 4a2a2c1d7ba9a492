/*
 * Checks that each glucose reading passed to SuperGattCallback.publishGlucose reaches two outputs:
 * the text of the accessibility service's lock-screen overlay and the title of an ongoing
 * notification. Each test first sets up MainActivity, then publishes two readings, a newer one
 * after an older one, and asserts on what is shown. In the overlay test, every publish is followed
 * by idling the main looper so that posted UI updates have run before the text is read.
 */
package tk.gardetor.accessibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;

@RunWith(RobolectricTestRunner.class)
public class NewReadingTest {
    @Test
    public void theLockScreenOverlayShowsEachNewReading() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Fakes a locked device whose screen is on, the state in which the test expects the
        // overlay to be visible.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(true);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        // The sensor streaming is the one the app knows.
        tk.gardetor.Natives.ensureSensorShell("AOD1", System.currentTimeMillis() / 1000L);
        AODOverlayService service = Robolectric.setupService(AODOverlayService.class);
        // Robolectric does not bind an accessibility service, so the connect callback that the
        // test expects to create overlayView is called directly.
        service.onServiceConnected();
        TextView overlay = (TextView) service.overlayView;
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Before any reading arrives, the overlay is already visible but holds no text.
        assertEquals("", overlay.getText().toString());
        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("AOD1", 0, 7.8f, 0f, now - 60_000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7.8", overlay.getText().toString());
        SuperGattCallback.publishGlucose("AOD1", 0, 8.4f, 0f, now);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8.4", overlay.getText().toString());
    }

    @Test
    public void anOngoingActivityShowsWhileASensorStreams() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        SuperGattCallback.publishGlucose("ONGOING1", 0, 5.9f, 0f, System.currentTimeMillis() - 1);
        // The notification's title extra holds the value as text, and it is read without idling
        // the looper, so the publish is expected to post the notification before returning.
        assertEquals("5.9", shadowOf(manager).getNotification(unnamed.OngoingGlucose.NOTIFICATION_ID).extras.getCharSequence("android.title").toString());
        SuperGattCallback.publishGlucose("ONGOING1", 0, 6.3f, 0f, System.currentTimeMillis());
        android.app.Notification shown = shadowOf(manager).getNotification(unnamed.OngoingGlucose.NOTIFICATION_ID);
        assertEquals("6.3", shown.extras.getCharSequence("android.title").toString());
        // Masking the flags with FLAG_ONGOING_EVENT checks that this bit is set, which keeps the
        // notification from being swiped away.
        assertEquals(android.app.Notification.FLAG_ONGOING_EVENT, shown.flags & android.app.Notification.FLAG_ONGOING_EVENT);
    }
}
