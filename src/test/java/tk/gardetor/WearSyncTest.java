package tk.gardetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.wearable.WearableHost;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages from the paired device, delivered by the Data Layer host to the app's listener, and what the app answers. */
@RunWith(RobolectricTestRunner.class)
public class WearSyncTest {
    static final String SENSOR = "3MH00SYNC01";

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WearableHost.connectPeer(activity, "watch", "Watch");
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void deliver(String path, byte[] data) {
        WearableHost.deliverMessage(Applic.appContext, "watch", path, data);
        idle();
        // A history chunk is stored on the history executor, which posts its newest reading back; the history then loads off the main thread.
        java.util.concurrent.CompletableFuture.runAsync(() -> { }, WearHistoryServer.executor).join();
        idle();
        for (int i = 0; i < 300 && (unnamed.GlucoseHistoryStore.historyLoading.get() || unnamed.GlucoseHistoryStore.reloadPending); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
        }
        idle();
    }

    static List<MessageSender.Message> sent(String path) {
        List<MessageSender.Message> found = new ArrayList<>();
        synchronized (MessageSender.instance.outbox) {
            for (MessageSender.Message message : MessageSender.instance.outbox) {
                if (message.path.equals(path)) found.add(message);
            }
        }
        return found;
    }

    static byte[] chunk(String sensor, long... triples) {
        byte[] name = sensor.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(5 + name.length + triples.length / 3 * 16);
        buffer.put((byte) 1).put((byte) 1).putShort((short) (triples.length / 3)).put((byte) name.length).put(name);
        for (int i = 0; i < triples.length; i += 3) {
            buffer.putLong(triples[i]).putInt((int) triples[i + 1]).putInt((int) triples[i + 2]);
        }
        return buffer.array();
    }

    /** The phone's history is stored, and its newest reading shows on the main screen, the watch face's complication and the floating window. */
    @Test
    public void historyChunksAreStoredAndServedBackOnRequest() throws Exception {
        MainActivity activity = start();
        tk.gardetor.watchface.WatchFaceService face = tk.gardetor.watchface.WatchFaceTest.faceShowingGlucose("face-chunk");
        shadowOf(activity).clickMenuItem(MainActivity.MENU_FLOATING_TEXT);
        activity.onBackPressed();
        long now = System.currentTimeMillis() / 1000L;
        deliver("/sync2/chunk", chunk(SENSOR, now - 120, 1000, 0, now - 60, 1100, 0));
        deliver("/sync2/chunk", new byte[]{1, 1});
        assertArrayEquals(new long[]{now - 120, 1000, 0, now - 60, 1100, 0}, Natives.getGlucoseHistoryForSensor(SENSOR, now - 3600));
        await(() -> NetworkPanelTest.shownEverywhere(activity, face).equals(List.of("6.1", "6.1", "6.1")));
        assertEquals(List.of("6.1", "6.1", "6.1"), NetworkPanelTest.shownEverywhere(activity, face));
        deliver("/sync2/chunk", chunk(SENSOR, now - 30, 2160, 0));
        await(() -> NetworkPanelTest.shownEverywhere(activity, face).equals(List.of("12.0", "12.0", "12.0")));
        assertEquals(List.of("12.0", "12.0", "12.0"), NetworkPanelTest.shownEverywhere(activity, face));

        deliver("/sync2/req", ByteBuffer.allocate(9).put((byte) 1).putLong(now - 3600).array());
        WearHistoryServer.executor.submit(() -> { }).get();
        List<MessageSender.Message> chunks = sent("/sync2/chunk");
        assertEquals(WearHistoryServer.chunksSent.get(), chunks.size());
        ByteBuffer answer = null;
        for (MessageSender.Message message : chunks) {
            if (new String(message.data, StandardCharsets.UTF_8).contains(SENSOR)) answer = ByteBuffer.wrap(message.data);
        }
        assertEquals(1, answer.get());
        assertEquals(1, answer.get());
        assertEquals(3, answer.getShort());
        answer.position(5 + SENSOR.length());
        assertEquals(now - 120, answer.getLong());
        assertEquals(1000, answer.getInt());
    }

    @Test
    public void aConnectedPeerIsAskedForHistoryAndTheAppInFrontForDisplayPrefs() throws Exception {
        MainActivity activity = start();
        WearHistoryServer.executor.submit(() -> { }).get();
        long now = System.currentTimeMillis() / 1000L;
        ByteBuffer request = ByteBuffer.wrap(sent("/sync2/req").get(0).data);
        assertEquals(1, request.get());
        assertEquals(now - 1209600L, request.getLong(), 5);
        // With readings here, the request starts 15 minutes before the newest.
        deliver("/sync2/chunk", chunk(SENSOR, now - 120, 1000, 0, now - 60, 1100, 0));
        WearableHost.connectPeer(activity, "watch", "Watch");
        idle();
        WearHistoryServer.executor.submit(() -> { }).get();
        assertEquals(now - 60 - 900, ByteBuffer.wrap(sent("/sync2/req").get(1).data).getLong(1));
        assertArrayEquals(new byte[]{1}, sent("/displayprefs/req").get(0).data);
    }

    @Test
    public void aPeerClaimMakesTheAppStandDownAndTellTheUser() throws Exception {
        MainActivity activity = start();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        long now = System.currentTimeMillis() / 1000L;
        deliver("/sync2/chunk", chunk(SENSOR, now - 60, 1000, 0));
        byte[] name = SENSOR.getBytes(StandardCharsets.UTF_8);
        deliver("/sync2/own", ByteBuffer.allocate(name.length + 11).put((byte) 1).put((byte) 1).put((byte) name.length).put(name).putLong(now * 1000L).array());
        SensorOwnership.executor.submit(() -> { }).get();
        assertTrue(SensorOwnership.isHandedOver(SENSOR));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(activity.getString(R.string.sensor_handover),
                shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
    }

    static List<String> selected(MainActivity activity) {
        String mark = " (" + activity.getString(R.string.selected) + ")";
        List<String> found = new ArrayList<>();
        for (String text : ComposeTaps.texts(activity)) {
            if (text.endsWith(mark)) found.add(text.substring(0, text.length() - mark.length()));
        }
        return found;
    }

    /** Two sensors from the phone (and a chunk with no readings, not stored): only the one in use is marked; back leaves the Sensors screen, and the calibration picker back to it. */
    @Test
    public void theSensorsScreenListsTheSensorsAndPinsOne() throws InterruptedException {
        MainActivity activity = start();
        long now = System.currentTimeMillis() / 1000L;
        deliver("/sync2/chunk", chunk("3MH00PINA01", now - 60, 1000, 0));
        deliver("/sync2/chunk", chunk("3MH00PINB02", now - 60, 1200, 0));
        deliver("/sync2/chunk", chunk("3MH00EMPTY3"));
        String sensors = activity.getString(R.string.screen_sensors);
        ComposeTaps.tap(activity, sensors);
        List<String> texts = ComposeTaps.texts(activity);
        assertTrue(texts.toString(), texts.contains("3MH00PINA01") && texts.stream().noneMatch(text -> text.contains("3MH00EMPTY3")));
        assertEquals(List.of("3MH00PINB02"), selected(activity));
        ComposeTaps.tap(activity, "3MH00PINA01");
        assertEquals(List.of("3MH00PINA01"), selected(activity));
        activity.onBackPressed();
        assertTrue(ComposeTaps.texts(activity).toString(), ComposeTaps.texts(activity).contains(sensors));
        ComposeTaps.tap(activity, sensors);
        // The pin reloads the history off the main thread; the reopened screen marks the pinned sensor once it is loaded.
        await(() -> selected(activity).equals(List.of("3MH00PINA01")));
        assertEquals(List.of("3MH00PINA01"), selected(activity));
        ComposeTaps.tap(activity, activity.getString(R.string.calibrate));
        assertTrue(!ComposeTaps.texts(activity).contains(activity.getString(R.string.not_selected)));
        activity.onBackPressed();
        assertEquals(List.of("3MH00PINA01"), selected(activity));
        activity.onBackPressed();
        assertTrue(ComposeTaps.texts(activity).contains(sensors));
        assertTrue(!activity.isFinishing() && sent("/sync2/calcmd").isEmpty());
        // History lists the picked sensor's readings under its average; "Not selected" gives back the last sensor's.
        String average = activity.getString(R.string.history_average);
        await(() -> history(activity).equals(List.of(average + " 5.5", " 5.5")));
        assertEquals(List.of(average + " 5.5", " 5.5"), history(activity));
        ComposeTaps.tap(activity, sensors);
        ComposeTaps.tap(activity, activity.getString(R.string.not_selected));
        activity.onBackPressed();
        await(() -> history(activity).equals(List.of(average + " 6.7", " 6.7")));
        assertEquals(List.of(average + " 6.7", " 6.7"), history(activity));
    }

    /** The History screen's average and the readings its rows show (their endings), then back to the main screen. */
    static List<String> history(MainActivity activity) {
        ComposeTaps.tap(activity, activity.getString(R.string.screen_history));
        String average = activity.getString(R.string.history_average);
        List<String> shown = new ArrayList<>();
        for (String text : ComposeTaps.texts(activity)) {
            if (text.startsWith(average + " ")) shown.add(text);
            else if (text.endsWith(" 5.5") || text.endsWith(" 6.7")) shown.add(text.substring(text.lastIndexOf(' ')));
        }
        activity.onBackPressed();
        return shown;
    }

    @Test
    public void togglesFromThePeerApplyAndAreKept() {
        MainActivity activity = start();
        deliver("/toggles/set", "p:prediction=false\nx:night=true\na:999=true\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(false, activity.getSharedPreferences("tk.gardetor_preferences", 0).getBoolean("dashboard_predictive_simulation_enabled", true));
        assertEquals(Boolean.TRUE, WearToggleSync.findToggle("x", "night"));
        // An empty update turns nothing off.
        deliver("/toggles/set", new byte[0]);
        assertEquals(Boolean.FALSE, WearToggleSync.findToggle("p", "prediction"));
        // Asked, the app publishes its whole state: alerts, prefs (autoswitch at its default) and the kept toggles.
        deliver("/toggles/req", new byte[]{1});
        String state = new String(sent("/toggles/set").get(0).data, StandardCharsets.UTF_8);
        assertTrue(state, state.contains("a:0=" + unnamed.AlertStore.INSTANCE.getConfig(unnamed.AlertType.LOW).enabled + "\n")
                && state.contains("p:prediction=false\n") && state.contains("p:autoswitch=false\n") && state.contains("x:night=true\n"));
    }

    /** Opened first, the toggles screen asks the phone; its answer (a malformed line skipped) reaches the open rows, and a flip sends the opposite of it. */
    @Test
    public void theTogglesScreenListsTheTogglesAndAFlipGoesOut() {
        MainActivity activity = start();
        ComposeTaps.tap(activity, activity.getString(R.string.screen_toggles));
        assertEquals(1, sent("/toggles/req").size());
        List<String> texts = ComposeTaps.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.toggle_night)) && texts.contains(activity.getString(R.string.vibration)));
        deliver("/toggles/set", "x:night=false\nx:vibrate=maybe\nx:vibrate=true\n".getBytes(StandardCharsets.UTF_8));
        ComposeTaps.tap(activity, activity.getString(R.string.vibration));
        ComposeTaps.tap(activity, activity.getString(R.string.toggle_night));
        assertEquals("x:vibrate=false\n", new String(sent("/toggles/set").get(0).data, StandardCharsets.UTF_8));
        assertEquals("x:night=true\n", new String(sent("/toggles/set").get(1).data, StandardCharsets.UTF_8));
    }

    @Test
    public void aJournalFromThePeerShowsAndARemovalGoesBack() {
        MainActivity activity = start();
        ByteBuffer buffer = ByteBuffer.allocate(64).put((byte) 1).put((byte) 1).putShort((short) 2);
        for (String name : new String[]{"Rapid", "Basal"}) {
            long at = name.equals("Rapid") ? 1000L : 2000L;
            buffer.putLong(at).putLong(at * 1000L).put((byte) 1).putFloat(3f).put((byte) name.length()).put(name.getBytes(StandardCharsets.UTF_8));
        }
        byte[] payload = java.util.Arrays.copyOf(buffer.array(), buffer.position());
        deliver("/sync2/journal/data", payload);
        // A payload of a version decodeJournal does not read is dropped: the journal stays.
        payload[0] = 9;
        deliver("/sync2/journal/data", payload);
        assertEquals(2, WearJournal.getJournal().entries.size());
        // The main screen's reading button opens the journal for that reading.
        ComposeTaps.tap(activity, ComposeTaps.texts(activity).get(0));
        assertTrue(ComposeTaps.texts(activity).toString().contains("Rapid"));
        // Entries are newest first: the first Delete removes Basal, and the phone is told its id.
        ComposeTaps.tap(activity, activity.getString(R.string.delete));
        assertEquals(1, WearJournal.getJournal().entries.size());
        ByteBuffer command = ByteBuffer.wrap(sent("/sync2/journal/cmd").get(0).data);
        assertEquals(3, command.get());
        assertEquals(2, command.get());
        assertEquals(2000L, command.getLong());
    }

    /** Runs the main looper until done holds (work handed to another thread posts back), at most 3 s. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static boolean shows(MainActivity activity, String suffix) {
        return ComposeTaps.texts(activity).stream().anyMatch(text -> text.endsWith(suffix));
    }

    @Test
    public void aJournalEntryAddedShowsAndGoesOutAndARequestIsAnswered() throws Exception {
        MainActivity activity = start();
        // The reading's journal (carbohydrates): 10 g, +2, Add; then -3, Add.
        ComposeTaps.tap(activity, ComposeTaps.texts(activity).get(0));
        ComposeTaps.tap(activity, "+");
        ComposeTaps.tap(activity, "+");
        ComposeTaps.tap(activity, activity.getString(R.string.journal_add));
        await(() -> shows(activity, " 12 g"));
        for (int i = 0; i < 3; i++) ComposeTaps.tap(activity, "-");
        ComposeTaps.tap(activity, activity.getString(R.string.journal_add));
        await(() -> shows(activity, " 9 g"));
        assertTrue(ComposeTaps.texts(activity).toString(), shows(activity, " 12.0 12 g") && shows(activity, " 9.0 9 g"));
        ByteBuffer command = ByteBuffer.wrap(sent("/sync2/journal/cmd").get(0).data);
        assertEquals(3, command.get());
        assertEquals(1, command.get());
        command.position(18);
        assertEquals(1, command.get());
        assertEquals(12f, command.getFloat(), 0f);

        // The peer asks for the journal since a time; another protocol is not answered.
        deliver("/sync2/journal/req", ByteBuffer.allocate(9).put((byte) 1).putLong(0L).array());
        assertEquals(0, sent("/sync2/journal/data").size());
        deliver("/sync2/journal/req", ByteBuffer.allocate(9).put((byte) 3).putLong(0L).array());
        unnamed.WearJournalSnapshot answer = WearJournal.decodeJournal(sent("/sync2/journal/data").get(0).data);
        assertEquals(2, answer.entries.size());
        assertEquals("9 g", ((unnamed.JournalEntry) answer.entries.get(0)).name);
    }

    @Test
    public void aCalibrationPickedOnTheSensorsScreenGoesToThePeer() throws InterruptedException {
        MainActivity activity = start();
        long now = System.currentTimeMillis();
        SuperGattCallback.publishGlucose("3MH00PICK01", 0, 6.1f, 0f, now - 120000L);
        SuperGattCallback.publishGlucose("3MH00PICK01", 0, 7.2f, 0f, now - 60000L);
        // A value that is no reading is not taken.
        SuperGattCallback.publishGlucose("3MH00PICK01", 0, 0f, 0f, now);
        await(() -> ComposeTaps.texts(activity).get(0).equals("7.2"));
        ComposeTaps.tap(activity, activity.getString(R.string.screen_sensors));
        ComposeTaps.tap(activity, activity.getString(R.string.calibrate));
        // The picker starts at the newest reading; stepped up once, it shows that reading over the picked value.
        assertEquals(java.util.Arrays.asList("--", "7.2", activity.getString(R.string.calibrate)), ComposeTaps.texts(activity));
        ((kotlin.jvm.functions.Function0<?>) ComposeTaps.clicks(activity).get(1)).invoke();
        assertEquals(java.util.Arrays.asList("7.2", "\u2193", "7.3", activity.getString(R.string.calibrate)), ComposeTaps.texts(activity));
        ComposeTaps.tap(activity, activity.getString(R.string.calibrate));
        ByteBuffer command = ByteBuffer.wrap(sent("/sync2/calcmd").get(0).data);
        assertEquals(1, command.get());
        // At the tap's time, with the stored sensor value nearest it (7.2 a minute before, not 6.1), both in mg/dL.
        assertTrue(command.getLong() >= now);
        assertEquals(7.3f * 18.0182f, command.getFloat(), 0.01f);
        assertEquals(7.2f * 18.0182f, command.getFloat(), 0.01f);
    }

    /** A version 1 calibration (flags, sensor, revision, then the points as (sensor, reference, ms) in mg/dL, and no raw points). */
    static byte[] calibration(long revision, long... points) {
        byte[] name = "3MH00CAL001".getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(13 + name.length + points.length * 8).put((byte) 1).put((byte) 0).put((byte) name.length).put(name).putLong(revision)
                .put((byte) (points.length / 3));
        for (long value : points) buffer.putDouble(value);
        return buffer.put((byte) 0).array();
    }

    /** The phone's calibrations of the sensor whose reading (150 mg/dL) the main screen shows: one with no points leaves it, one with two changes it; the Calibrations screen lists the points in time order in the display unit, a point opens the picker at its own value, and a newer calibration reaches the open list. */
    @Test
    public void theCalibrationsScreenListsThePointsInTimeOrderAndOpensOne() throws InterruptedException {
        MainActivity activity = start();
        long now = System.currentTimeMillis();
        deliver("/sync2/chunk", chunk("3MH00CAL001", now / 1000L - 60, 1500, 0));
        deliver("/sync2/calibration/data", calibration(500L));
        await(() -> ComposeTaps.texts(activity).get(0).equals("8.3"));
        assertEquals("8.3", ComposeTaps.texts(activity).get(0));
        long older = now - 7_200_000L, newer = now - 3_600_000L;
        byte[] calibration = calibration(1000L, 120, 110, newer, 90, 100, older);
        deliver("/sync2/calibration/data", calibration);
        // One of another version is dropped: the points stay.
        calibration[0] = 9;
        deliver("/sync2/calibration/data", calibration);
        await(() -> !ComposeTaps.texts(activity).get(0).equals("8.3"));
        assertEquals("7.4", ComposeTaps.texts(activity).get(0));
        ComposeTaps.tap(activity, activity.getString(R.string.screen_calibrations));
        List<String> texts = ComposeTaps.texts(activity);
        int olderAt = -1, newerAt = -1;
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).endsWith(" 5.0 \u2192 5.5")) olderAt = i;
            if (texts.get(i).endsWith(" 6.7 \u2192 6.1")) newerAt = i;
        }
        assertTrue(texts.toString(), olderAt >= 0 && olderAt < newerAt);
        // The older point opens in the picker at its reference value; Calibrate sends it in mg/dL at the point's time.
        String olderPoint = texts.get(olderAt);
        ComposeTaps.tap(activity, olderPoint);
        assertEquals(java.util.Arrays.asList("--", "5.5", activity.getString(R.string.calibrate)), ComposeTaps.texts(activity));
        ComposeTaps.tap(activity, activity.getString(R.string.calibrate));
        ByteBuffer command = ByteBuffer.wrap(sent("/sync2/calcmd").get(0).data);
        assertEquals(1, command.get());
        assertEquals(older, command.getLong());
        assertEquals(100f, command.getFloat(), 0.01f);
        // Opened again, its last button removes it on the phone (type 4 at its time).
        ComposeTaps.tap(activity, olderPoint);
        List<Object> clicks = ComposeTaps.clicks(activity);
        ((kotlin.jvm.functions.Function0<?>) clicks.get(clicks.size() - 1)).invoke();
        command = ByteBuffer.wrap(sent("/sync2/calcmd").get(1).data);
        assertEquals(4, command.get());
        assertEquals(older, command.getLong());
        assertTrue(ComposeTaps.texts(activity).contains(activity.getString(R.string.screen_calibrations)));
        // The phone's newer calibration without that point reaches the open list.
        deliver("/sync2/calibration/data", calibration(1001L, 120, 110, newer));
        texts = ComposeTaps.texts(activity);
        assertTrue(texts.toString(), !texts.contains(olderPoint) && texts.stream().anyMatch(text -> text.endsWith(" 6.7 \u2192 6.1")));
        // The phone's list of the last sensor's calibrations opens from the menu, over the main screen.
        assertTrue(shadowOf(activity).clickMenuItem(MainActivity.MENU_CALIBRATIONS));
        assertTrue(MainMenuTest.screen(activity).contains(activity.getString(R.string.systemdefault)));
    }
}
