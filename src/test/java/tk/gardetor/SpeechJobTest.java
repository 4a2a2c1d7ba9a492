/*
 * Opens the speech panel from MainActivity's menu, uses its first text field as the interval and
 * switches spoken glucose on. It then publishes readings and reads back what the shadowed
 * TextToSpeech engine of Talker.instance last spoke. Each check follows its publish directly, and
 * the 1.1 s sleeps let the interval pass between spoken readings.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.Talker;

/** Spoken glucose from the speech panel: new readings are said once the set interval has passed. */
@RunWith(RobolectricTestRunner.class)
public class SpeechJobTest {
    @Test
    public void newReadingsAreSpokenAtTheSetInterval() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(MainActivity.MENU_SPEECH);
        shadowOf(Looper.getMainLooper()).idle();
        List<EditText> fields = new ArrayList<>();
        // Collects the panel's views through AlarmJobTest.all; the first EditText found holds the
        // interval.
        for (View view : AlarmJobTest.all(main.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof EditText) fields.add((EditText) view);
        }
        // Talker's engine runs under Robolectric's shadow, so its init is reported by hand before
        // anything can be spoken.
        ShadowTextToSpeech speech = shadowOf(Talker.instance.engine);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine reports it is ready
        fields.get(0).setText(""); // no interval: stays off, nothing is said
        // Clicking the speak_glucose control with an empty interval leaves speech off.
        AlarmJobTest.click(AlarmJobTest.all(main.getWindow().getDecorView(), new ArrayList<>()), main.getString(R.string.speak_glucose));
        // Clears what was spoken so far, so the null check sees only what the next reading causes.
        speech.clearLastSpokenText();
        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("S5", 0, 6.0f, 0f, now - 3000L);
        assertNull(speech.getLastSpokenText());

        fields.get(0).setText("1");
        // Closing the panel with 1 as the interval saves it.
        AlarmJobTest.click(AlarmJobTest.all(main.getWindow().getDecorView(), new ArrayList<>()), main.getString(R.string.close));
        // Sleeping past the interval makes the next reading due to be spoken.
        Thread.sleep(1100);
        SuperGattCallback.publishGlucose("S5", 0, 6.4f, 0f, now - 2000L);
        assertEquals("6.4", speech.getLastSpokenText());
        SuperGattCallback.publishGlucose("S5", 0, 6.6f, 0f, now - 1500L); // within the interval: not said
        assertEquals("6.4", speech.getLastSpokenText());
        // Another 1.1 s passes, so 6.9 is due and is spoken.
        Thread.sleep(1100);
        SuperGattCallback.publishGlucose("S5", 0, 6.9f, 0f, now - 1000L);
        assertEquals("6.9", speech.getLastSpokenText());
        // QUEUE_FLUSH makes each new reading replace anything still queued instead of waiting
        // behind it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
    }
}
