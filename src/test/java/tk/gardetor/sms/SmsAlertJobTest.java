package tk.gardetor.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;
import unnamed.AlertStateTracker;
import unnamed.AlertType;

/** SMS alerts from the start: a very low reading texts each contact, the reading back in range sends the all clear. */
@RunWith(RobolectricTestRunner.class)
public class SmsAlertJobTest {
    @Test
    public void veryLowAlarmTextsEachContactAndAllClearFollows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (AlertType type : AlertType.values()) {
            AlertStateTracker.INSTANCE.resetState(type);
        }
        AlertStateTracker.rearmUntil.clear();
        // "12" is no phone number: that contact is left out.
        SmsAlerts.save(main, new SmsPolicy("Ann", 30), Arrays.asList(new SmsContact("5550001111", "Bob", 0, false, true, "a"),
                new SmsContact("12", "", 0, false, true, "b"), new SmsContact("+44 20 1234 5678", "Cy", 0, false, true, "c")));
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
