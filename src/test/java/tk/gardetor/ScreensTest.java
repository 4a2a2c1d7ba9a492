/*
 * Builds MainActivity under Robolectric, publishes readings through SuperGattCallback and reads
 * what the Compose screens show through ComposeTaps. It moves between screens by tapping their
 * visible text. History loading runs off the main thread, so firstText polls before values are
 * read. Other cases go through the menu: ZXing decodes the QR panel's bitmap, and the prediction
 * toggle is followed through WearSyncTest's peer messages. A picked document is fed back through
 * the activity result path and checked through the library check's logs.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The main screen and the screens it opens, the QR code panel and the open-file choice, from the start. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Depth-first over the view tree, parent before children, appending each view of the given
     * type to out and returning it; this order decides what get(0) or the last element picks.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** The main screen's first text once the history load (off the main thread) has shown it, or what it shows after 5 s. */
    private static String firstText(MainActivity activity, String expected) throws InterruptedException {
        String first = null;
        // Up to 100 tries 50 ms apart; if expected never appears, the last text read is returned,
        // which lets a caller prove that a value stayed.
        for (int i = 0; i < 100 && !expected.equals(first = ComposeTaps.texts(activity).get(0)); i++) Thread.sleep(50);
        return first;
    }

    @Test
    public void aNewReadingShowsOnTheOpenMainScreenAndItsScreensSettle() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long now = System.currentTimeMillis();
        // A value of 6.1 published two minutes in the past is taken, so the call returns true.
        assertTrue(SuperGattCallback.publishGlucose("SCREEN1", 0, 6.1f, 0f, now - 120000L));
        assertEquals("6.1", firstText(activity, "6.1"));
        // The trend of 1 is what the Glucose screen later shows as +1.0/min.
        assertTrue(SuperGattCallback.publishGlucose("SCREEN1", 0, 7.2f, 1f, now - 60000L));
        assertEquals("7.2", firstText(activity, "7.2"));
        // A value that is no reading is not taken: the screen keeps the last one.
        assertFalse(SuperGattCallback.publishGlucose("SCREEN1", 0, 0f, 0f, now));
        // Waiting for "-" runs out the 5 s, and getting 7.2 back shows the refused zero reading
        // changed nothing.
        assertEquals("7.2", firstText(activity, "-"));
        assertEquals("SCREEN1", Natives.lastsensorname());
        assertTrue(Arrays.asList(Natives.activeSensors()).contains("SCREEN1"));

        ComposeTaps.tap(activity, activity.getString(R.string.screen_glucose));
        List<String> glucose = ComposeTaps.texts(activity);
        assertTrue(glucose.containsAll(Arrays.asList("7.2", "+1.0/min")));
        // Prediction is on by default: the screen shows where the predicted curve ends.
        assertTrue(glucose.stream().anyMatch(text -> text.startsWith(activity.getString(R.string.prediction) + " ")));
        // Each pass opens a new MainActivity and taps either the Calibrations entry or the reading
        // itself; both must open a screen with a Close button.
        for (String screen : new String[]{activity.getString(R.string.screen_calibrations), "7.2"}) {
            MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            ComposeTaps.tap(next, screen);
            assertTrue(ComposeTaps.texts(next).contains(activity.getString(R.string.close)));
        }
    }

    /** The prediction switch on the toggles screen: a flip goes to the peer, whose answer turns the Glucose screen's prediction off; flipped again, it goes out on. */
    @Test
    public void thePredictionSwitchGoesToThePeerWhoseAnswerTurnsPredictionOff() throws InterruptedException {
        // WearSyncTest.start gives an activity with a connected peer, so toggle changes are sent
        // and received as wearable messages.
        MainActivity activity = WearSyncTest.start();
        assertTrue(SuperGattCallback.publishGlucose("SCREEN2", 0, 7.2f, 1f, System.currentTimeMillis() - 60000L));
        assertEquals("7.2", firstText(activity, "7.2"));
        String prediction = activity.getString(R.string.prediction);
        ComposeTaps.tap(activity, activity.getString(R.string.screen_toggles));
        ComposeTaps.tap(activity, prediction);
        // The first flip turns prediction from its default on to off and goes out as a one-line
        // key=value message on /toggles/set.
        assertEquals("p:prediction=false\n", new String(WearSyncTest.sent("/toggles/set").get(0).data, java.nio.charset.StandardCharsets.UTF_8));
        // The peer's message carrying false is delivered back; after it the Glucose screen must
        // show no prediction line.
        WearSyncTest.deliver("/toggles/set", "p:prediction=false\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        ComposeTaps.tap(activity, activity.getString(R.string.close));
        ComposeTaps.tap(activity, activity.getString(R.string.screen_glucose));
        List<String> glucose = ComposeTaps.texts(activity);
        assertTrue(glucose.toString(), glucose.contains("7.2") && glucose.stream().noneMatch(text -> text.startsWith(prediction + " ")));
        ComposeTaps.tap(activity, activity.getString(R.string.close));
        ComposeTaps.tap(activity, activity.getString(R.string.screen_toggles));
        ComposeTaps.tap(activity, prediction);
        // The second message on the path carries true, so the switch flips from the state the
        // peer's answer set.
        assertEquals("p:prediction=true\n", new String(WearSyncTest.sent("/toggles/set").get(1).data, java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void historyListsTheReadingsWithTheirTimeInRange() throws InterruptedException {
        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("SCREEN1", 0, 3f, 0f, now - 900000L);
        SuperGattCallback.publishGlucose("SCREEN1", 0, 6f, 0f, now - 600000L);
        SuperGattCallback.publishGlucose("SCREEN1", 0, 14f, 0f, now - 300000L);
        // The readings are published before MainActivity is built, so the screen gets them from
        // the history load; firstText's result is ignored and it only gives that load up to 5 s.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        firstText(activity, "No reading");
        ComposeTaps.tap(activity, activity.getString(R.string.screen_history));
        List<String> texts = ComposeTaps.texts(activity);
        // mmol/L, the targets left at the unit's defaults (3.9 to 10): one reading below, one in range, one above.
        assertTrue(texts.containsAll(Arrays.asList(activity.getString(R.string.history_average) + " 7.7",
                activity.getString(R.string.history_below) + " 33%", activity.getString(R.string.history_in_range) + " 33%")));
        // Rows end with their value printed to one decimal, so the 14 mmol/L reading is found as
        // the text ending in " 14.0".
        String row = texts.stream().filter(text -> text.endsWith(" 14.0")).findFirst().get();
        assertEquals(3, texts.stream().filter(text -> text.endsWith(" 3.0") || text.endsWith(" 6.0") || text.endsWith(" 14.0")).count());
        // Tapping a history row opens a screen whose first text begins with the Journal label.
        ComposeTaps.tap(activity, row);
        assertTrue(ComposeTaps.texts(activity).get(0).startsWith(activity.getString(R.string.journal)));
    }

    @Test
    public void theQrPanelShowsTheLatestReadingAsItsCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SuperGattCallback.publishGlucose("QR1", 0, 5.3f, 0f, System.currentTimeMillis() - 30000L);
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_QR));
        assertTrue(MainMenuTest.screen(activity).contains(activity.getString(R.string.screen_glucose)));
        // The last GlucoseCurve in tree order is clicked, and the code is then expected as the
        // first ImageView in the window.
        List<GlucoseCurve> curves = views(activity.getWindow().getDecorView(), GlucoseCurve.class, new ArrayList<>());
        curves.get(curves.size() - 1).performClick();
        ImageView code = views(activity.getWindow().getDecorView(), ImageView.class, new ArrayList<>()).get(0);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row after row with the bitmap width as stride,
        // the layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white modules before QRCodeReader
        // decodes the text, which must equal the reading.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("5.3", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void aPickedFileGoesToTheLibraryCheckWhichRefusesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The menu item opens the file choice; after its Cancel button is clicked, an
        // ACTION_OPEN_DOCUMENT request with code 512 is expected to have been started.
        assertTrue(shadow.clickMenuItem(MainActivity.MENU_OPEN_FILE));
        for (Button button : views(activity.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            if (button.getText().toString().equals(activity.getString(R.string.file_choice_cancel))) button.performClick();
        }
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(512, pick.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Cancelled: nothing is copied.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // The copy is expected in the files dir under the document's name, libpicked.so.
        File copy = new File(activity.getFilesDir(), "libpicked.so");
        assertFalse(copy.exists());

        Uri uri = Uri.parse("content://docs/document/libpicked.so");
        // The content holds only the four-byte ELF header, not a usable library.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{0x7f, 'E', 'L', 'F'}));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Polls up to 5 s until the copy is gone and at least three rightlib lines have been
        // logged.
        for (int i = 0; i < 100 && (copy.exists() || ShadowLog.getLogsForTag("rightlib").size() < 3); i++) Thread.sleep(50);
        // The check ran on the copy twice (the second time "again") and, with no library here, deleted it.
        assertTrue(ShadowLog.getLogsForTag("rightlib").stream().anyMatch(log -> log.msg.contains("libnative.so " + activity.getFilesDir())));
        assertFalse(copy.exists());
    }
}
