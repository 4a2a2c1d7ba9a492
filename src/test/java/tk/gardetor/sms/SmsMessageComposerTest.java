package tk.gardetor.sms;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import unnamed.OutboundRecipient;

/** The test SMS: headed by the subject's name, its body the contact's template filled in with the current reading. */
@RunWith(RobolectricTestRunner.class)
public class SmsMessageComposerTest {
    @Test
    public void templateIsRenderedWithTheCurrentReadingOrFallsBackWithoutOne() {
        Context context = RuntimeEnvironment.getApplication();
        int unit = Applic.unit;
        Applic.unit = 1;
        try {
            OutboundRecipient contact = new OutboundRecipient("c1", true);
            contact.template = "{value} mmol/L {trend} on {sensor}";
            SmsPolicy policy = new SmsPolicy(" Ann ", 20);

            // No reading stored yet: the fixed test text is the body.
            assertEquals("Ann: Test message\nThis is a test message.",
                    SmsMessageComposer.INSTANCE.composeTest(context, contact, policy));

            HistorySyncAccess.storeCurrentReading(1_700_000_000_000L, 99f, 98f, 0f, "SENSOR1");
            assertEquals("Ann: Test message\n5.5 mmol/L Flat on SENSOR1",
                    SmsMessageComposer.INSTANCE.composeTest(context, contact, policy));
        } finally {
            Applic.unit = unit;
        }
    }
}
