/*
 * Robolectric tests that readings passed to SuperGattCallback.publishGlucose go out as Android
 * broadcasts only for the outlets switched on in the menu panels. Each test builds MainActivity,
 * opens a panel by its menu id, and idles the main looper so the panel's views exist. It then
 * ticks check boxes found by their label with box and publishes three readings, the middle one 0.
 * Last, it reads back the intents Robolectric recorded for the application.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {
    /**
     * Depth-first search, children in index order, for the first CheckBox whose text equals the
     * label exactly; contentEquals compares with whatever CharSequence getText returns. Returns
     * null when no box has that text, so a wrong label ends in a NullPointerException at
     * performClick.
     */
    private static CheckBox box(View view, String text) {
        if (view instanceof CheckBox && text.contentEquals(((CheckBox) view).getText())) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = box(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theChosenBroadcastGoesOutOnEachNewReading() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(MainActivity.MENU_BROADCAST);
        // Runs the work the menu click posted, so the panel is built before box searches the decor
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        box(activity.getWindow().getDecorView(), "xDrip broadcast").performClick();
        long now = System.currentTimeMillis();
        // Readings come in the display unit, mmol/L; the broadcast carries mg/dL. A 0 is no reading.
        SuperGattCallback.publishGlucose("SENSOR1", 0, 6.1f, 0f, now - 60_000L);
        SuperGattCallback.publishGlucose("SENSOR1", 0, 0f, 0f, now - 30_000L);
        SuperGattCallback.publishGlucose("SENSOR1", 0, 6.6f, 0f, now);
        List<Long> sent = new ArrayList<>();
        // Robolectric keeps every broadcast the application sent, in sending order; only the
        // BgEstimate action is collected here.
        for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            if ("com.eveningoutpost.dexdrip.BgEstimate".equals(intent.getAction())) {
                // Rounded mg/dL: 6.1 × 18 ≈ 110 and 6.6 × 18 ≈ 119; the default 0 is used only
                // when the extra is missing.
                sent.add(Math.round(intent.getDoubleExtra("com.eveningoutpost.dexdrip.Extras.BgEstimate", 0)));
            }
        }
        // Two values, not three: the 0 reading in between sends nothing.
        assertEquals(List.of(110L, 119L), sent);
    }

    @Test
    public void theDataSharingListSwitchesTheBroadcastsAndSources() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(MainActivity.MENU_SHARING);
        shadowOf(Looper.getMainLooper()).idle();
        View list = activity.getWindow().getDecorView();
        box(list, "xDrip broadcast").performClick();
        // All three outlets are on before the first reading.
        box(list, "Gardetor").performClick();
        box(list, "Patched Libre app").performClick();
        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("SENSOR2", 0, 6.1f, 0f, now - 60_000L);
        // Unticking the second box between readings must stop only that outlet.
        box(list, "Gardetor").performClick();
        SuperGattCallback.publishGlucose("SENSOR2", 0, 0f, 0f, now - 30_000L);
        SuperGattCallback.publishGlucose("SENSOR2", 0, 6.6f, 0f, now);
        List<String> sent = new ArrayList<>();
        for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            // The value is read from the BgEstimate double extra and, when that is absent, from
            // the float extra "glucose", so both kinds of intent compare as rounded numbers.
            if (intent.getAction().contains(".Bg") || intent.getAction().equals("gardetor.Minute")) {
                sent.add(intent.getAction() + " " + Math.round(intent.getDoubleExtra("com.eveningoutpost.dexdrip.Extras.BgEstimate", intent.getFloatExtra("glucose", 0))));
            }
        }
        // The minute intent appears once, for the first reading only, because its box was unticked
        // before the later ones.
        assertEquals(List.of("com.eveningoutpost.dexdrip.BgEstimate 110", "gardetor.Minute 110", "com.eveningoutpost.dexdrip.BgEstimate 119"), sent);
        // The boxes also set the stored flags in Natives: broadcast on, second outlet off,
        // getlibrelinkused on.
        assertEquals(List.of(true, false, true), List.of(Natives.getxbroadcast(), Natives.getJugglucobroadcast(), Natives.getlibrelinkused()));
    }
}
