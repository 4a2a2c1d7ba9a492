package tk.gardetor.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.SmsManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import tk.gardetor.FormTaps;
import tk.gardetor.MainActivity;
import tk.gardetor.R;
import tk.gardetor.SuperGattCallback;
import unnamed.AlertStateTracker;
import unnamed.AlertType;

/** SMS alerts from the start: a very low reading texts each contact, the reading back in range sends the all clear, no reading for the set minutes the no-data SMS. */
@RunWith(RobolectricTestRunner.class)
public class SmsAlertJobTest {
    @Test
    public void veryLowAlarmTextsEachContactAndAllClearFollows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (AlertType type : AlertType.values()) {
            AlertStateTracker.INSTANCE.resetState(type);
        }
        AlertStateTracker.rearmUntil.clear();
        // "12" is no phone number: that contact is left out; the last line takes the defaults (stage 0, no relay, on).
        FormTaps.fill(main, MainActivity.MENU_SMS, R.string.sms_subject_name, "Ann", R.string.sms_no_data_minutes, "30", R.string.sms_contacts,
                "5550001111 | Bob | 0 | false | true\n12 |  | 0 | false | true\n+44 20 1234 5678 | Cy");
        assertEquals(2, SmsAlerts.contacts(main).size());

        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("S2", 0, 3.0f, 0f, now - 2000L);
        ShadowSmsManager.TextSmsParams sent = awaitSms(null);
        assertEquals("+442012345678", sent.getDestinationAddress());
        assertEquals("Ann: Low glucose alert\n3.0 Flat", sent.getText());

        SuperGattCallback.publishGlucose("S2", 0, 5.5f, 0f, now - 1000L);
        sent = awaitSms(sent);
        assertEquals("+442012345678", sent.getDestinationAddress());
        assertEquals("Ann: All clear\n5.5 Flat", sent.getText());

        // No reading for the 30 minutes set: the contacts get the no-data SMS, once while none comes; a reading brings the all clear.
        assertEquals(sent, afterMinutes(29));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        sent = awaitSms(sent);
        assertEquals("Ann: No glucose data for 30 min\n5.5 Flat (to +442012345678)", sent.getText() + " (to " + sent.getDestinationAddress() + ")");
        assertEquals(sent, afterMinutes(20));
        SuperGattCallback.publishGlucose("S2", 0, 6.0f, 0f, System.currentTimeMillis());
        assertEquals("Ann: All clear\n6.0 Flat", awaitSms(sent).getText());
    }

    /** The SMS last sent once the main looper's clock has passed the minutes (and the watchdog's thread has had time to send). */
    private static ShadowSmsManager.TextSmsParams afterMinutes(int minutes) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        Thread.sleep(500);
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** The SMS last sent once it is not previous (the watchdog sends on its own thread). */
    private static ShadowSmsManager.TextSmsParams awaitSms(ShadowSmsManager.TextSmsParams previous) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowSmsManager.TextSmsParams last = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
            if (last != null && last != previous) return last;
            Thread.sleep(50);
        }
        throw new AssertionError("no SMS");
    }
}
