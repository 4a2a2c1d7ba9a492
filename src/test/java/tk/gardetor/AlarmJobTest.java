/*
 * A Robolectric test that runs the alarm flow end to end through the UI. It first edits the Low
 * and High alarm dialogs from the menu's alarm list. It then feeds glucose readings through
 * SuperGattCallback.publishGlucose and checks, for each reading, the notification, the vibration
 * and any AlarmActivity started. The static helpers flatten a view tree, collect its texts and
 * click a view by its exact text.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.ui.AlarmActivity;
import unnamed.AlertStateTracker;
import unnamed.AlertType;

/** Alarms from the start: the low and the high alarm's own dialog settings, a low and a high reading, snooze and dismiss. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest {
    /**
     * Taken once, so the readings below sit 10 s apart, from 60 s to 10 s before this time, in
     * order and in the past.
     */
    private static final long NOW = System.currentTimeMillis();

    @Test
    public void lowAndHighReadingsRaiseAlarmsThatSnoozeAndDismiss() {
        // setup() takes the activity through create, start and resume, so its window and menu
        // exist before the menu item is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (AlertType type : AlertType.values()) {
            // Every alert type's state and the rearm times are cleared, so no earlier snooze or
            // dismissal blocks the alarms this test expects.
            AlertStateTracker.INSTANCE.resetState(type);
        }
        AlertStateTracker.rearmUntil.clear();
        // The menu's alarm list: Low's dialog gets vibration off and snooze 25 minutes (a blank duration keeps the stored one), High's snooze 40.
        assertTrue(shadowOf(main).clickMenuItem(MainActivity.MENU_ALARMS));
        click(all(main.getWindow().getDecorView(), new ArrayList<>()), "Low");
        List<View> views = all(main.getWindow().getDecorView(), new ArrayList<>());
        List<EditText> edits = new ArrayList<>();
        for (View view : views) {
            if (view instanceof EditText) edits.add((EditText) view);
            // The vibration box is found by its localized label, so it matches in any locale the
            // resources provide.
            if (view instanceof CheckBox && ((CheckBox) view).getText().toString().equals(main.getString(R.string.vibration))) ((CheckBox) view).setChecked(false);
        }
        edits.get(0).setText("");
        edits.get(1).setText("25");
        click(views, main.getString(R.string.save));
        click(all(main.getWindow().getDecorView(), new ArrayList<>()), "High");
        // The last child of the content frame is the view added most recently, so only the High
        // dialog's own views are searched.
        ViewGroup content = main.findViewById(android.R.id.content);
        views = all(content.getChildAt(content.getChildCount() - 1), new ArrayList<>()); // the dialog, over the list
        assertTrue(texts(views).contains("High"));
        edits.clear();
        for (View view : views) {
            if (view instanceof EditText) edits.add((EditText) view);
        }
        edits.get(1).setText("40");
        click(views, main.getString(R.string.save));
        assertTrue(MainActivity.goBack()); // the list closes

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        Vibrator vibrator = main.getSystemService(Vibrator.class);
        assertFalse(SuperGattCallback.publishGlucose("S1", 0, 0f, 0f, NOW - 60000L)); // no value: not taken, nothing fires
        SuperGattCallback.publishGlucose("S1", 0, 6.0f, 0f, NOW - 50000L);
        // 6.0 raises no alarm, so no activity is started.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());

        SuperGattCallback.publishGlucose("S1", 0, 3.4f, 0f, NOW - 40000L);
        // The notification is looked up by the tag "alert" and the type's alertId; "android.title"
        // is the title extra.
        assertEquals("Low", shadowOf(notifications).getNotification("alert", AlertType.LOW.alertId).extras.getString("android.title"));
        // No pattern, because Low's vibration box was unchecked above.
        assertNull(shadowOf(vibrator).getPattern());
        AlarmActivity low = open(main);
        // Title, value, trend, the snooze button with Low's 25 minutes, then dismiss, in view-tree
        // order.
        assertEquals("[Low, 3.4, Flat, Snooze 25 min, Dismiss]", texts(low).toString());
        click(all(low.getWindow().getDecorView(), new ArrayList<>()), "Snooze 25 min");
        assertTrue(low.isFinishing());
        assertFalse(Natives.getisalarm());
        assertNull(shadowOf(notifications).getNotification("alert", AlertType.LOW.alertId));
        SuperGattCallback.publishGlucose("S1", 0, 3.3f, 0f, NOW - 30000L); // snoozed: no new alarm
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());

        SuperGattCallback.publishGlucose("S1", 0, 10.2f, 0f, NOW - 20000L);
        // High's vibration was left as stored, so this reading sets a pattern.
        assertNotNull(shadowOf(vibrator).getPattern());
        AlarmActivity high = open(main);
        assertEquals("[High, 10.2, Flat, Snooze 40 min, Dismiss]", texts(high).toString());
        click(all(high.getWindow().getDecorView(), new ArrayList<>()), "Dismiss");
        // Dismissing records HIGH in episodeDismissed, which keeps 10.5 below from starting a new
        // alarm.
        assertTrue(AlertStateTracker.episodeDismissed.contains(AlertType.HIGH));
        SuperGattCallback.publishGlucose("S1", 0, 10.5f, 0f, NOW - 10000L); // episode dismissed
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    private static AlarmActivity open(MainActivity main) {
        // The intent is the one the last alarm started, and it must target AlarmActivity.
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), intent.getComponent().getClassName());
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        // Idling the main looper runs work the activity posted, so its texts are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first, each parent before its children; every view is appended to into, which is also
     * returned.
     */
    static List<View> all(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    static List<String> texts(AlarmActivity activity) {
        return texts(all(activity.findViewById(android.R.id.content), new ArrayList<>()));
    }

    static List<String> texts(List<View> views) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static void click(List<View> views, String text) {
        for (View view : views) {
            // Buttons and check boxes are TextViews too, so any of them can be clicked by its
            // exact text; only the first match is clicked.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // A missing text fails the test here instead of doing nothing.
        throw new AssertionError("no " + text);
    }
}
