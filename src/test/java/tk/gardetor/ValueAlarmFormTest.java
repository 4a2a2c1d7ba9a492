/*
 * Robolectric tests that fill in the numeric alarm form opened from MainActivity's menu, read the
 * stored alarms back through Natives, and publish readings to see when AlarmActivity is started.
 * The helpers chain: save opens the form, picks both times through the time picker dialog, types
 * the level and taps Save, then expects the form to be hidden.
 */
package tk.gardetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tk.gardetor.ui.AlarmActivity;
import unnamed.SensorFormBuilder;

/** The numeric alarm form from the menu: a level typed, its start and end from the time picker, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class ValueAlarmFormTest {
    /**
     * Precondition: clicking the button shows a TimePickerDialog, taken as the latest dialog; the
     * second idle lets the positive button's listener write the time back before the next step.
     */
    static void pick(Button button, int hour, int minute) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SensorFormBuilder open(MainActivity activity) {
        // Clicking the menu item and idling leaves the form in activity.valueAlarmForm, which is
        // returned.
        shadowOf(activity).clickMenuItem(MainActivity.MENU_VALUE_ALARM);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.valueAlarmForm;
    }

    private static void save(MainActivity activity, String level, int h1, int m1, int h2, int m2) {
        SensorFormBuilder form = open(activity);
        pick(form.firstButton, h1, m1);
        pick(form.secondButton, h2, m2);
        form.valueEdit.setText(level);
        java.util.ArrayList<View> saves = new java.util.ArrayList<>();
        form.formLayout.findViewsWithText(saves, activity.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT);
        // The first view showing the Save text is tapped; the form being hidden afterwards marks
        // the save as done.
        saves.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, form.formLayout.getVisibility());
    }

    @Test
    public void savesTwoAlarmsWithPickedTimesAndDeleteOnANewOneDoesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Times are stored as minutes of the day: 7:30 is 450 and 22:00 is 1320, and the comma in
        // 4,5 is read as 4.5; the second alarm's window runs past midnight, from 1320 to 405.
        save(activity, "4,5", 7, 30, 22, 0);
        save(activity, "15", 22, 0, 6, 45);
        // The mistake: Delete on a new, unsaved alarm asks nothing and deletes nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        open(activity).actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(2, Natives.getNumAlarmCount());
        assertEquals(4.5f, (Float) Natives.getNumAlarm(0)[0], 0f);
        assertArrayEquals(new short[]{450, 1320, 0, 0}, (short[]) Natives.getNumAlarm(0)[1]);
        assertEquals(15f, (Float) Natives.getNumAlarm(1)[0], 0f);
        assertArrayEquals(new short[]{1320, 405, 0, 0}, (short[]) Natives.getNumAlarm(1)[1]);
    }

    @Test
    public void anAlarmWhoseWindowHoldsSoundsOnceAReadingIsBiggerThanItsLevel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.util.Calendar now = java.util.Calendar.getInstance();
        int minute = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        // Adding 1380 goes back an hour modulo 1440, so the first window runs from an hour ago to
        // an hour ahead and holds now, while the second starts two hours ahead; at 00:30 (minute
        // 30) they are 1410 to 90 and 150 to 210.
        int[] at = {(minute + 1380) % 1440, (minute + 60) % 1440, (minute + 120) % 1440, (minute + 180) % 1440};
        save(activity, "7", at[0] / 60, at[0] % 60, at[1] / 60, at[1] % 60); // holds now
        save(activity, "5", at[2] / 60, at[2] % 60, at[3] / 60, at[3] % 60); // holds later
        long t = System.currentTimeMillis();
        assertFalse(SuperGattCallback.publishGlucose("S1", 0, 0f, 0f, t - 40000L)); // no value: not taken
        // 6.5 is above the later alarm's 5 but below the active alarm's 7, so no alarm starts.
        SuperGattCallback.publishGlucose("S1", 0, 6.5f, 0f, t - 30000L); // bigger than the later alarm's level only
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        SuperGattCallback.publishGlucose("S1", 0, 7.4f, 0f, t - 20000L);
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        assertEquals("[High, 7.4, Flat, Snooze 30 min, Dismiss]", AlarmJobTest.texts(alarm).toString());
        SuperGattCallback.publishGlucose("S1", 0, 7.8f, 0f, t - 10000L); // sounded already
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
