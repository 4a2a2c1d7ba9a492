/*
 * Robolectric tests of MainActivity's menu panels for help, log, notifications, profile and
 * profile schedules. Each test opens a panel with clickMenuItem, then reads the screen through
 * screen, which idles the main looper and collects the texts of the visible TextViews in tree
 * order. withText and spinner find the views to act on. export completes the document request the
 * log panel starts and returns what was written, and schedule drives the schedule editor. Results
 * are checked both on screen and in Natives.
 */
package tk.gardetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The main menu: each entry opens its panel over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * A view that is not VISIBLE, whether INVISIBLE or GONE, cuts off its whole subtree; buttons
     * and edit texts are TextViews and count too. Texts are appended to out, which is also
     * returned.
     */
    static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static List<String> screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void helpLogAndNotificationEntriesOpenTheirPanels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // clickMenuItem returns what the activity's menu handling returned, so each assertTrue
        // checks the entry was handled.
        assertTrue(shadow.clickMenuItem(MainActivity.MENU_HELP));
        assertTrue(screen(activity).contains(activity.getString(R.string.help_network)));
        // The help texts of codes 1 and 9, each in place of the one shown before.
        assertTrue(shadow.clickMenuItem(MainActivity.MENU_HELP_ADDRESSES));
        assertTrue(screen(activity).contains(activity.getString(R.string.help_network_addresses)));
        assertTrue(shadow.clickMenuItem(MainActivity.MENU_HELP_MIRROR));
        // The mirror help must be shown and the address help it replaced gone; the list itself is
        // the failure message.
        List<String> mirror = screen(activity);
        assertTrue(mirror.toString(), mirror.contains(activity.getString(R.string.help_mirror))
                && !mirror.contains(activity.getString(R.string.help_network_addresses)));

        assertTrue(shadow.clickMenuItem(MainActivity.MENU_LOG));
        assertTrue(screen(activity).contains("trace.log"));
        // The log panel hides the main view entirely: GONE, not INVISIBLE.
        assertEquals(View.GONE, activity.mainView().getVisibility());

        assertTrue(shadow.clickMenuItem(MainActivity.MENU_NOTIFICATIONS));
        // The notifications entry is checked by the permission request it makes:
        // POST_NOTIFICATIONS under the request code Applic.PERMISSION_REQUEST.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Applic.PERMISSION_REQUEST, request.requestCode);
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    static List<View> withText(View view, String text, List<View> out) {
        // Matches the whole text exactly and checks no visibility, so hidden views are found too;
        // matches are appended in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) withText(((ViewGroup) view).getChildAt(i), text, out);
        return out;
    }

    /** The document the log export asks for (request, title) gets what the export writes. */
    static String export(MainActivity activity, int requestCode, String title) {
        // Takes the next activity started for a result, so each call uses up one request; with
        // none pending this throws NullPointerException.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals(title, request.getStringExtra(Intent.EXTRA_TITLE));
        android.net.Uri uri = android.net.Uri.parse("content://documents/" + title);
        java.io.ByteArrayOutputStream document = new java.io.ByteArrayOutputStream();
        // The shadow resolver hands this stream to whatever opens the URI for writing, so the
        // exported bytes land in document.
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, document);
        // Delivering RESULT_OK with the URI as data is what lets the activity write the document.
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        // Decoded with the platform default charset.
        return document.toString();
    }

    /** Log export: with the log's box unticked (as it opens), an export asks for nothing; ticked, the app's own messages are in the exported trace; the logcat copy, never captured, exports nothing. */
    @Test
    public void logPanelExportsTheTrace() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_LOG));
        screen(activity);
        View decor = activity.getWindow().getDecorView();
        // Both export buttons carry the R.string.reset text; index 0 exports trace.log and index 1
        // logcat.txt, as the exports below show.
        List<View> exports = withText(decor, activity.getString(R.string.reset), new ArrayList<>());
        android.widget.CheckBox box = (android.widget.CheckBox) withText(decor, activity.getString(R.string.enabled), new ArrayList<>()).get(0);
        assertTrue(!box.isChecked());
        exports.get(0).performClick();
        // With the box unticked, an export starts no document request at all.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        box.performClick();
        exports.get(1).performClick();
        // The logcat export runs first and writes nothing, and its save fails with
        // FileNotFoundException; the trace exported next must hold those messages.
        assertEquals("", export(activity, 769, "logcat.txt"));
        exports.get(0).performClick();
        String trace = export(activity, 768, "trace.log");
        // Each entry is a level letter, the tag, a colon and the message; the trace also holds the
        // save request for its own export.
        assertTrue(trace, trace.contains("D LogConfig: saveRequest logcat.txt\n"));
        assertTrue(trace, trace.contains("E LogConfig: save logcat.txt java.io.FileNotFoundException"));
        assertTrue(trace, trace.contains("D LogConfig: saveRequest trace.log\n"));
    }

    static android.widget.Spinner spinner(View view) {
        // First Spinner depth-first; null when there is none.
        if (view instanceof android.widget.Spinner) return (android.widget.Spinner) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.Spinner found = spinner(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Profile: a profile picked in the panel is stored, shown, and read back when the panel opens again; its opening switches nothing. */
    @Test
    public void profilePanelSwitchesTheProfile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_PROFILE));
        assertTrue(screen(activity).contains("Profile 1"));
        // Spinner positions start at 0 and labels at 1: position 2 shows Profile 3 and Natives
        // stores 2.
        spinner(activity.getWindow().getDecorView()).setSelection(2);
        assertTrue(screen(activity).contains("Profile 3"));
        assertEquals(2, Natives.getProfile());

        // goBack is static and returns true when it closed the panel, after which the main view is
        // visible again.
        assertTrue(MainActivity.goBack());
        assertEquals(View.VISIBLE, activity.mainView().getVisibility());
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_PROFILE));
        // Reopened, the panel selects the stored profile without changing it; setting position 0
        // afterwards brings back Profile 1 and a stored 0.
        assertTrue(screen(activity).contains("Profile 3"));
        assertEquals(2, Natives.getProfile());
        spinner(activity.getWindow().getDecorView()).setSelection(0);
        assertTrue(screen(activity).contains("Profile 1"));
        assertEquals(0, Natives.getProfile());
    }

    /** Taps row (a schedule or New schedule), picks the start and end in the editor's time pickers, saves, and closes the editor. */
    static void schedule(MainActivity activity, String row, int h1, int m1, int h2, int m2) {
        withText(activity.getWindow().getDecorView(), row, new ArrayList<>()).get(0).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The editor is the newest child of the content frame; its children 0 and 1 are the start
        // and end time buttons, and child 2 saves.
        ViewGroup editor = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ValueAlarmFormTest.pick((Button) editor.getChildAt(0), h1, m1);
        ValueAlarmFormTest.pick((Button) editor.getChildAt(1), h2, m2);
        editor.getChildAt(2).performClick();
        // Saving removes the editor from the window.
        assertTrue(!editor.isAttachedToWindow());
    }

    /** Profile schedules: two made in the editor, the first changed, listed and read back; one past Natives.MAX_SCHEDULES is refused. */
    @Test
    public void profilePanelSchedulesAreEditedAndStored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_PROFILE));
        // New schedule adds one; tapping an existing schedule's row opens that schedule, so the
        // third call changes the first one instead of adding.
        schedule(activity, "New schedule", 7, 30, 22, 0);
        schedule(activity, "New schedule", 22, 0, 6, 45);
        schedule(activity, "07:30 - 22:00", 8, 0, 21, 15);
        assertTrue(screen(activity).containsAll(List.of("08:00 - 21:15", "22:00 - 06:45")));
        // Each schedule is stored as start,end in minutes from midnight: 08:00 is 480, 21:15 is
        // 1275, 22:00 is 1320 and 06:45 is 405, so a span past midnight has its end below its
        // start.
        assertArrayEquals(new String[]{"480,1275", "1320,405"}, Natives.getScheduleProfiles());

        // Adds schedules through Natives with first argument -1, each 01:00 to 02:00, until there
        // are MAX_SCHEDULES counting the two already made.
        for (int i = 2; i < Natives.MAX_SCHEDULES; i++) Natives.setScheduleProfile(-1, (short) 60, (short) 120);
        schedule(activity, "New schedule", 3, 0, 4, 0);
        // One more from the editor is refused with a toast; nothing is stored and no row is added.
        assertEquals("Too many schedules", ShadowToast.getTextOfLatestToast());
        assertEquals(Natives.MAX_SCHEDULES, Natives.getScheduleProfiles().length);
        assertTrue(!screen(activity).contains("03:00 - 04:00"));
    }
}
