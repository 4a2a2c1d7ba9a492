/*
 * Robolectric tests that build MainActivity through its whole start-up and check what the user
 * first gets: the application object in Applic.appContext, the activity published as
 * MainActivity.instance, and the main screen's composed texts.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.RootComposition;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsIntoMainActivity() {
        // setup() runs create, start, resume and the visible step, so the decor view is already
        // attached when it is checked below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Applic.appContext instanceof Applic);
        assertSame(controller.get(), MainActivity.instance);
        assertTrue(controller.get().getWindow().getDecorView().isAttachedToWindow());
    }

    @Test
    public void mainScreenShowsTheLatestGlucoseAndItsScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, so the compositions have drawn before their
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (RootComposition composition : RootComposition.ALL) {
            // RootComposition.ALL can hold compositions of other hosts, so only those hosted by a
            // View of this activity count, their texts gathered in the order of ALL.
            if (composition.host instanceof View && ((View) composition.host).getContext() == activity) {
                texts.addAll(composition.texts());
            }
        }
        // No sensor has given a reading yet: the main screen says so above its six screen buttons.
        assertEquals(Arrays.asList(activity.getString(R.string.no_reading), activity.getString(R.string.screen_glucose),
                activity.getString(R.string.screen_history), activity.getString(R.string.screen_sensors),
                activity.getString(R.string.screen_calibrations), activity.getString(R.string.screen_mq),
                activity.getString(R.string.screen_toggles)), texts);
    }
}
