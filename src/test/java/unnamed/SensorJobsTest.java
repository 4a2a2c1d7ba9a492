/*
 * Runs the app's sensor drivers end to end under Robolectric. Each test seeds preferences, native
 * sensor records or a paired-phone message, then builds MainActivity so the app makes its drivers.
 * Most tests then feed shadow BLE scan results and GATT events and check connection phases, stored
 * history and the texts the main screen composes. The static helpers share this flow:
 * advertisement builds a scan record, deliver hands it to every registered scan callback, and
 * await polls a condition while running the main looper. The texts, tap and find helpers read or
 * act on the composed or classic view tree, and forgetSensors clears the static state after each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;

/** The sensor jobs as the app joins them: its listed sensors get drivers, scans find them, readings reach the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SensorJobsTest {
    /**
     * Driver lists, the manager instance, stored readings and the native sensor map are static, so
     * they outlive a test; without this reset a later test could meet drivers, readings or sensors
     * left by an earlier one.
     */
    @After
    public void forgetSensors() throws Exception {
        // Walks a copy of gattCallbacks so that forget can change the list while it is being
        // walked.
        for (SuperGattCallback driver : new ArrayList<>(SensorManager.gattCallbacks)) SensorManager.forget(driver.SerialNumber);
        SensorManager.instance = null;
        // Called with 0L for the two serials whose stored readings the tests check.
        tk.gardetor.HistorySyncAccess.deleteReadingsForSensorAfter("X-AB12CD", 0L);
        tk.gardetor.HistorySyncAccess.deleteReadingsForSensorAfter(SIBIONICS, 0L);
        // The native sensor map is private, so it is reached by reflection; get(null) reads it as
        // a static field, and only the serials these tests create are removed.
        java.lang.reflect.Field sensors = tk.gardetor.Natives.class.getDeclaredField("sensors");
        sensors.setAccessible(true);
        for (String name : new String[] {"3MH00TEST", "3MH00L2AB", "OT0012345", SIBIONICS}) ((java.util.Map<?, ?>) sensors.get(null)).remove(name);
        NfcScanHelper.scanEnabled = false;
    }

    /**
     * The serial the last test syncs in; its part after the colon is the name that sensor
     * advertises.
     */
    static final String SIBIONICS = "SIBI:0A1B2C3D";

    /**
     * Builds a raw BLE advertisement of two AD structures, each led by a length byte that counts
     * its type byte and data: a complete local name (type 9), then manufacturer data (type 255)
     * whose first two bytes are a company identifier, low byte first, followed by the payload. For
     * the name "AiDEX AB12CD" (12 characters) the first length byte is 13, and a six-byte payload
     * gives 9. The result carries an RSSI of -60 and timestamp 0.
     */
    static ScanResult advertisement(BluetoothDevice device, String name, int... payload) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(name.length() + 1);
        bytes.write(9);
        // getBytes uses the platform charset while the length byte above counts characters, so
        // names must stay ASCII for the two to agree.
        bytes.writeBytes(name.getBytes());
        bytes.write(payload.length + 3);
        bytes.write(255);
        bytes.write(0x59);
        bytes.write(0);
        for (int b : payload) bytes.write(b);
        return new ScanResult(device, ScanRecord.parseFromBytes(bytes.toByteArray()), -60, 0L);
    }

    /** The sensor advertises: each scan the app runs gets the result. */
    static void deliver(ShadowBluetoothLeScanner scanner, ScanResult result) {
        // Iterates a copy, so a callback that starts or stops a scan while handling the result
        // does not change the collection being walked.
        for (android.bluetooth.le.ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * Polls up to 300 times, running due main-looper tasks and sleeping 10 ms each round, which
     * gives background threads about 3 s of real time; the final assertTrue makes a condition that
     * never holds fail the test rather than pass silently.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<String> mainScreenTexts() {
        // Each call builds and resumes a new MainActivity; the tests also use this as a fresh app
        // start that makes drivers for newly listed sensors.
        return texts(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static List<String> texts(MainActivity activity) {
        // Idling first lets pending composition work run, so the texts are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (RootComposition composition : RootComposition.ALL) {
            // RootComposition.ALL can also hold compositions of activities built earlier, so only
            // those hosted in this activity's views are read; tests take the first text as the
            // latest glucose value.
            if (composition.host instanceof View && ((View) composition.host).getContext() == activity) {
                texts.addAll(composition.texts());
            }
        }
        return texts;
    }

    /** Taps the innermost clickable node of the activity's screen that shows text. */
    static boolean tap(LayoutNode node, String text) throws Exception {
        // Children are tried before the node itself, so the deepest matching node with a click
        // action is tapped, not an outer container that also shows the text.
        for (int i = 0; i < node.children.size; i++) {
            if (node.children.content[i] instanceof LayoutNode && tap((LayoutNode) node.children.content[i], text)) return true;
        }
        // A node whose texts lack the text, or whose modifier chain holds no ActionElement, is not
        // tapped and yields false.
        ActionElement action = node.allTexts().contains(text) ? action(node.modifier) : null;
        if (action != null) ((kotlin.jvm.functions.Function0<?>) action.onClick).invoke();
        return action != null;
    }

    static ActionElement action(Object modifier) throws Exception {
        // A null modifier gives null and an ActionElement gives itself; anything else is treated
        // as a combined modifier and searched.
        if (modifier == null || modifier instanceof ActionElement) return (ActionElement) modifier;
        for (String part : new String[] {"outer", "inner"}) {
            // Fields named outer or inner are looked up on the class and each superclass, the
            // outer side fully before the inner, and the first ActionElement found wins.
            for (Class<?> c = modifier.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    // The || true lets the read go ahead whether or not trySetAccessible reports
                    // success; a refused read throws out of the test.
                    if (f.getName().equals(part) && (f.trySetAccessible() || true) && action(f.get(modifier)) != null) return action(f.get(modifier));
                }
            }
        }
        return null;
    }

    static void tap(MainActivity activity, String text) throws Exception {
        // Stops at the first composition of this activity where a node was tapped, so a text shown
        // in two compositions is tapped once; the assertion message names a text that was never
        // found.
        boolean tapped = false;
        for (RootComposition composition : RootComposition.ALL) {
            if (!tapped && composition.host instanceof View && ((View) composition.host).getContext() == activity) tapped = tap(composition.root, text);
        }
        assertTrue(text, tapped);
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // CheckBox and Button are TextView subclasses, so a check box or button is found by its
        // exact label; the search is depth-first and returns the first match, or null.
        if (type.isInstance(view) && view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return type.cast(view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aScannedNewSensorsPanelOffersItsCalendarEventAndCreatesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Seconds since the epoch; the sensor shell's start and the calendar time expected below
        // both count from it.
        long start = System.currentTimeMillis() / 1000L;
        tk.gardetor.Natives.setDeviceAddress(tk.gardetor.Natives.ensureSensorShell("3MH00TEST", start), "E0:07:00:00:00:01");
        tk.gardetor.Natives.setSensorWearDays("E0:07:00:00:00:01", 14);
        // As NfcScanHelper's scan shows it: a sensor that can be read in an hour.
        NfcScanHelper.scanEnabled = true;
        // 60 << 8 | 5 puts 60 in the second byte, and the message expected below speaks of 60
        // minutes; the 7L comes back as the event's number.
        NfcScanHelper.showScanMessage(activity, 60 << 8 | 5, "3MH00TEST", 7L);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, android.widget.TextView.class, "Sensor 3MH00TEST can be read again in 60 minutes"));
        assertTrue(find(root, android.widget.CheckBox.class, "Sensor ends: 3MH00TEST").isChecked());
        assertTrue(NfcScanHelper.calendarPending);
        // Pressing OK with the box checked starts the calendar activity and clears the pending
        // flag.
        find(root, android.widget.Button.class, "OK").performClick();
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals("Sensor ends: 3MH00TEST", event.getStringExtra("title"));
        // The event begins when the 14 wear days end: for a start of 1,000,000 s that is
        // (1,000,000 + 14 × 86,400) × 1000 = 2,209,600,000 ms.
        assertEquals((start + 14 * 86400L) * 1000L, event.getLongExtra("beginTime", 0L));
        assertEquals("Sensor 3MH00TEST was activated\nNumber: 7", event.getStringExtra("description"));
        assertFalse(NfcScanHelper.calendarPending);

        // A sensor whose end is not known offers no event.
        NfcScanHelper.showScanMessage(activity, 0, "3MH00NEW", 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(activity.getWindow().getDecorView(), android.widget.TextView.class, activity.getString(tk.gardetor.R.string.new_sensor_started)));
        // 3MH00NEW has no sensor shell or wear days, so its end is unknown: the check box is laid
        // out but hidden, and OK starts no activity.
        assertEquals(View.GONE, find(activity.getWindow().getDecorView(), android.widget.CheckBox.class, "Sensor ends: 3MH00NEW").getVisibility());
        find(activity.getWindow().getDecorView(), android.widget.Button.class, "OK").performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAppsListedSensorsGetTheirDriversAndAreScannedAndConnected() throws Exception {
        // The entry's first bar-separated field is the serial the driver is later looked up by.
        Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                .putStringSet("icanhealth_sensors", Collections.singleton("P123456789ABC|mine|")).commit();
        long start = System.currentTimeMillis() / 1000L - 3600L;
        tk.gardetor.Natives.ensureSensorShell("3MH00L2AB", start);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        Robolectric.buildActivity(MainActivity.class).setup();
        // An NFC-scanned sensor gets a Libre 2 driver.
        SuperGattCallback libre = SensorManager.findSerial("3MH00L2AB");
        assertTrue(libre instanceof tk.gardetor.Libre2GattCallback);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // Drivers begin scanning asynchronously, so results are delivered only once a scan
        // callback is registered; a result delivered earlier would reach no one.
        await(() -> !scanner.getScanCallbacks().isEmpty());
        // Another sensor's advertisement is passed over; the sensor's own is connected to.
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:66"), "LE3MH00XXXX", 1, 2, 3, 4, 5, 6));
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:77"), "LE3MH00L2AB", 1, 2, 3, 4, 5, 6));
        await(() -> libre.gatt != null);
        assertEquals("00:11:22:33:44:77", libre.address);
        // Connected, it discovers its services; its login characteristic is not stated, so no login starts.
        shadowOf(libre.gatt).addDiscoverableService(new android.bluetooth.BluetoothGattService(GattManager.BATTERY_SERVICE, 0));
        // Reports the link as connected to the driver's callback, from which the driver goes on to
        // discover the service added above.
        shadowOf(libre.gatt).notifyConnection("00:11:22:33:44:77");
        await(() -> ((tk.gardetor.Libre2GattCallback) libre).statusText != null);
        assertEquals("services discovered; login characteristic not stated", ((tk.gardetor.Libre2GattCallback) libre).statusText);
        assertFalse(((tk.gardetor.Libre2GattCallback) libre).loggedIn);
        // The iCan sensor of its family's list: found, connected, and discovering its services.
        SuperGattCallback ican = SensorManager.findSerial("P123456789ABC");
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:88"), "iCan P123456789ABC", 1, 2, 3, 4, 5, 6));
        await(() -> ican.gatt != null);
        shadowOf(ican.gatt).addDiscoverableService(new android.bluetooth.BluetoothGattService(BleSensorUtils.cgmService, 0));
        shadowOf(ican.gatt).notifyConnection("00:11:22:33:44:88");
        // Checked only up to its discovery phase; no characteristics are offered under the CGM
        // service.
        await(() -> ((SensorCallback) ican).phase == ConnectionPhase.DISCOVERING_SERVICES);
    }

    @Test
    public void aSavedOttaiSensorIsMatchedByItsAddressConnectedAndDiscoveredUpToItsMissingCredentials() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        // The Ottai sensor as its pairing saved it (serial and address); the cloud setting points at a local server.
        com.sun.net.httpserver.HttpServer cloud = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        cloud.createContext("/", exchange -> { requests.add(exchange.getRequestURI().getPath()); exchange.sendResponseHeaders(404, -1); exchange.close(); });
        cloud.start();
        Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                .putString("ottai_sensors", "[{\"serial\":\"OT0012345\",\"address\":\"00:11:22:33:44:99\",\"label\":\"Ottai CGM\"}]")
                .putString("ottai_api_base_url", "http://127.0.0.1:" + cloud.getAddress().getPort()).commit();
        // Building the main screen is what makes the driver from the saved entry.
        mainScreenTexts();
        SuperGattCallback driver = SensorManager.findSerial("OT0012345");
        assertTrue(driver instanceof OttaiGattCallback);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        await(() -> !scanner.getScanCallbacks().isEmpty());
        // Another sensor's advertisement, at another address, is passed over; the saved address is connected to.
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:98"), "Ottai", 1, 2, 3, 4, 5, 6));
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:99"), "Ottai", 1, 2, 3, 4, 5, 6));
        await(() -> driver.gatt != null);
        android.bluetooth.BluetoothGatt gatt = driver.gatt;
        assertEquals("00:11:22:33:44:99", gatt.getDevice().getAddress());
        // Connected, it discovers the sensor's CGM, auth and info services.
        for (java.util.UUID service : new java.util.UUID[] {SensorUtil.CGM_SERVICE_UUID, SensorUtil.AUTH_SERVICE_UUID, SensorUtil.INFO_SERVICE_UUID}) {
            shadowOf(gatt).addDiscoverableService(new android.bluetooth.BluetoothGattService(service, 0));
        }
        shadowOf(gatt).notifyConnection("00:11:22:33:44:99");
        await(() -> ((OttaiGattCallback) driver).phase == ConnectionState.DISCOVERING);
        // With neither stored key material nor a signed-in cloud account, the handshake can't start: the link is closed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        for (int i = 0; i < 500 && !shadowOf(gatt).isClosed(); i++) Thread.sleep(10);
        assertTrue(shadowOf(gatt).isClosed());
        // All three discovered services remain on the closed link, the driver is back to IDLE, and
        // the local server got no request.
        assertEquals(3, gatt.getServices().size());
        assertEquals(ConnectionState.IDLE, ((OttaiGattCallback) driver).phase);
        assertTrue(requests.isEmpty());
        cloud.stop(0);
    }

    @Test
    public void theMqScreenOpensFromTheMainScreenWithItsActions() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, activity.getString(tk.gardetor.R.string.screen_mq));
        // Tasks run one at a time, at most 500, rather than through idle(), so a screen that keeps
        // posting work ends in a failed assertion instead of an endless run.
        for (int i = 0; i < 500 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue("the MQ screen never settles", shadowOf(Looper.getMainLooper()).isIdle());
        List<String> texts = new ArrayList<>();
        // Same filtering as texts, but with no further idle, since the loop above already left the
        // looper idle.
        for (RootComposition composition : RootComposition.ALL) {
            if (composition.host instanceof View && ((View) composition.host).getContext() == activity) texts.addAll(composition.texts());
        }
        // The message prints every collected text, so a failure shows what the screen did show.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(activity.getString(tk.gardetor.R.string.sensor),
                activity.getString(tk.gardetor.R.string.calibrate), activity.getString(tk.gardetor.R.string.close))));
    }

    /** A notifying characteristic with its client configuration descriptor, whose notifications the sensor allows. */
    static android.bluetooth.BluetoothGattCharacteristic notifying(java.util.UUID uuid, int properties) {
        // Permissions are 0. Properties 0x18 are PROPERTY_WRITE (0x08) plus PROPERTY_NOTIFY
        // (0x10), and 0x20 is PROPERTY_INDICATE alone. The tests read the descriptor's value back
        // to see which of the two the driver enabled.
        android.bluetooth.BluetoothGattCharacteristic characteristic = new android.bluetooth.BluetoothGattCharacteristic(uuid, properties, 0);
        characteristic.addDescriptor(new android.bluetooth.BluetoothGattDescriptor(SuperGattCallback.CLIENT_CONFIG, 0));
        return characteristic;
    }

    @Test
    public void aListedAiDexSensorIsScannedConnectedEnablesItsNotificationsAndItsBroadcastReadingsReachTheMainScreen() throws Exception {
        // The serial is listed with its X- prefix, while the advertisement below names the device
        // AiDEX AB12CD.
        Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                .putStringSet("aidex_sensors", Collections.singleton("X-AB12CD")).commit();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        mainScreenTexts();
        SuperGattCallback driver = SensorManager.findSerial("X-AB12CD");
        assertTrue(driver instanceof AiDexBleManager);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // Two scan callbacks are awaited, so both scans the app runs see each delivered result.
        await(() -> scanner.getScanCallbacks().size() == 2);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The first payload byte is the reading in mg/dL, 110 and then 126, as the history count
        // and the 7.0 below show; the 5 ms sleep makes the two arrive at different times.
        deliver(scanner, advertisement(device, "AiDEX AB12CD", 110, 0, 1, 2, 3, 4));
        Thread.sleep(5);
        deliver(scanner, advertisement(device, "AiDEX AB12CD", 126, 0, 1, 2, 3, 4));
        // A record too short to hold a reading is passed over.
        deliver(scanner, advertisement(device, "AiDEX AB12CD", 200, 0, 1));
        // The main scan found the device: the driver connects to it.
        await(() -> driver.gatt != null);
        assertEquals("00:11:22:33:44:55", driver.address);
        // The sensor's service: its command channel, notifying, and a live characteristic that only indicates.
        android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(java.util.UUID.fromString("0000f000-0000-1000-8000-00805f9b34fb"), 0);
        android.bluetooth.BluetoothGattCharacteristic command = notifying(AiDexBleManager.BOND_UUID, 0x18);
        android.bluetooth.BluetoothGattCharacteristic live = notifying(java.util.UUID.fromString("0000f003-0000-1000-8000-00805f9b34fb"), 0x20);
        service.addCharacteristic(command);
        service.addCharacteristic(live);
        shadowOf(driver.gatt).addDiscoverableService(service);
        shadowOf(driver.gatt).allowCharacteristicNotification(command);
        shadowOf(driver.gatt).allowCharacteristicNotification(live);
        shadowOf(driver.gatt).notifyConnection("00:11:22:33:44:55");
        // Discovered, the link enables the notification and the indication and then starts the key exchange, where it stops (no code of it).
        await(() -> ((AiDexBleManager) driver).connectionPhase == SensorState.KEY_EXCHANGE);
        // The client configuration descriptors show notification enabled on the command channel
        // and indication on the live characteristic, matching each one's properties; the null
        // value shows nothing was written to the command channel.
        assertTrue(java.util.Arrays.equals(android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, command.getDescriptor(SuperGattCallback.CLIENT_CONFIG).getValue()));
        assertTrue(java.util.Arrays.equals(android.bluetooth.BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, live.getDescriptor(SuperGattCallback.CLIENT_CONFIG).getValue()));
        assertEquals(null, command.getValue());
        List<String> texts = mainScreenTexts();
        // Both readings are in the history; the main screen shows the latest (126 mg/dL, in mmol/L).
        assertEquals(6, tk.gardetor.Natives.getGlucoseHistoryForSensor("X-AB12CD", 0L).length);
        assertEquals("7.0", texts.get(0));

        // Bluetooth off: the link is dropped and nothing connects; back on: the driver reconnects.
        Applic.appContext.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SensorManager.bluetoothIsEnabled());
        assertEquals(null, driver.gatt);
        Applic.appContext.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        await(() -> driver.gatt != null);
        assertNotNull(SensorManager.instance);
    }

    /** A Chinese-protocol Sibionics frame: 0xAA 0x55, the records command (9), the count, 14 bytes a record (index, temperature,
     * impedance, glucose in tenths of mmol/L, status, records left, time: big-endian shorts), and the checksum. */
    static byte[] sibionicsFrame(int count, int... records) {
        // Four header bytes, two per short and one checksum: one record of seven shorts makes a
        // 19-byte frame. The count byte is written as given, so a frame can announce more records
        // than it holds.
        byte[] frame = new byte[4 + records.length * 2 + 1];
        frame[0] = (byte) 0xAA;
        frame[1] = 0x55;
        frame[2] = 9;
        frame[3] = (byte) count;
        for (int i = 0; i < records.length; i++) {
            // Each value becomes a big-endian short, high byte first: 365 is written as 0x01,
            // 0x6D.
            frame[4 + 2 * i] = (byte) (records[i] >> 8);
            frame[5 + 2 * i] = (byte) records[i];
        }
        frame[frame.length - 1] = ListArrayUtils.checksum(frame.length - 1, frame);
        return frame;
    }

    @Test
    public void aSibionicsSensorFromThePhoneIsConnectedAndItsFramesReachTheMainScreen() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        mainScreenTexts();
        // The paired phone's history names the sensor; the app's next start gives it its driver.
        com.google.android.gms.wearable.WearableHost.connectPeer(Applic.appContext, "phone", "Phone");
        long now = System.currentTimeMillis() / 1000L;
        byte[] name = SIBIONICS.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The buffer is 21 fixed bytes plus the name: 1 + 1 + 2 + 1 header bytes, 8 for the time
        // and 4 + 4 for the two ints, so with the 13-byte serial it holds 34 bytes. The time is
        // ten minutes back, before the window the history check below reads from.
        com.google.android.gms.wearable.WearableHost.deliverMessage(Applic.appContext, "phone", "/sync2/chunk", java.nio.ByteBuffer
                .allocate(21 + name.length).put((byte) 1).put((byte) 1).putShort((short) 1).put((byte) name.length).put(name)
                .putLong(now - 600).putInt(1000).putInt(0).array());
        // The synced message makes the serial an active native sensor; the main screen is built
        // again after it so the driver gets made.
        await(() -> java.util.Arrays.asList(tk.gardetor.Natives.activeSensors()).contains(SIBIONICS));
        mainScreenTexts();
        GattManager driver = (GattManager) SensorManager.findSerial(SIBIONICS);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        await(() -> !scanner.getScanCallbacks().isEmpty());
        // Another sensor's advertisement is passed over; the sensor's own is connected to.
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:99"), "0A1B9999", 1, 2));
        deliver(scanner, advertisement(adapter.getRemoteDevice("00:11:22:33:44:AA"), "0A1B2C3D", 1, 2));
        await(() -> driver.gatt != null);
        assertEquals("00:11:22:33:44:AA", driver.address);
        android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(SibionicsUuids.serviceUuid, 0);
        // The characteristics get random UUIDs, so the driver has to find them by something other
        // than their UUID; one notifies, one takes writes.
        android.bluetooth.BluetoothGattCharacteristic frames = new android.bluetooth.BluetoothGattCharacteristic(java.util.UUID.randomUUID(),
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        frames.addDescriptor(new android.bluetooth.BluetoothGattDescriptor(SuperGattCallback.CLIENT_CONFIG, 0));
        service.addCharacteristic(frames);
        service.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(java.util.UUID.randomUUID(),
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(driver.gatt).addDiscoverableService(service);
        shadowOf(driver.gatt).allowCharacteristicNotification(frames);
        shadowOf(driver.gatt).notifyConnection("00:11:22:33:44:AA");
        // Connected, it discovers its services 250 ms later.
        await(() -> driver.state == ConnectionState3.DISCOVERING);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        // Discovered, its notifications on, the new sensor's family is probed with the Chinese poll from record 0.
        await(() -> java.util.Arrays.equals(new byte[] {(byte) 0xAA, 0x55, 9, 0, 0, -8}, shadowOf(driver.gatt).getLatestWrittenBytes()));
        assertEquals(ConnectionState3.PROBING_CHINESE, driver.state);
        android.bluetooth.BluetoothGattCallback link = shadowOf(driver.gatt).getGattCallback();
        // One record: index 1, temperature 365, impedance 120, glucose 65 (6.5 mmol/L), status 0,
        // none left, time 0.
        link.onCharacteristicChanged(driver.gatt, frames, sibionicsFrame(1, 1, 365, 120, 65, 0, 0, 0));
        await(() -> driver.emittedIndex == 1);
        // A frame too short for the records it announces is passed over.
        link.onCharacteristicChanged(driver.gatt, frames, sibionicsFrame(2, 2, 365, 120, 99, 0, 0, 0));
        link.onCharacteristicChanged(driver.gatt, frames, sibionicsFrame(1, 2, 366, 121, 72, 0, 0, 0));
        await(() -> driver.emittedIndex == 2);
        assertEquals(ProbeMode.CHINESE, driver.sensorType);
        // Both readings are in the history (6.5 and 7.2 mmol/L as mg/dL, in tenths); the main screen shows the latest.
        long[] history = tk.gardetor.Natives.getGlucoseHistoryForSensor(SIBIONICS, now - 60);
        assertEquals(6, history.length);
        assertEquals(java.util.Arrays.asList(1170L, 1296L), java.util.Arrays.asList(history[1], history[4]));
        assertEquals("7.2", mainScreenTexts().get(0));

        // The link drops; 8 s later the driver connects again to the address it was connected at, and its next frame's reading shows.
        android.bluetooth.BluetoothGatt dropped = driver.gatt;
        shadowOf(dropped).notifyDisconnection("00:11:22:33:44:AA");
        // Each round moves the looper clock on 1 s, so the 8 s reconnect delay passes within a few
        // rounds while await sleeps between them.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return driver.gatt != null && driver.gatt != dropped;
        });
        assertEquals("00:11:22:33:44:AA", driver.gatt.getDevice().getAddress());
        // The new link has a new shadow GATT, so the service and the notification permission are
        // set up on it again.
        shadowOf(driver.gatt).addDiscoverableService(service);
        shadowOf(driver.gatt).allowCharacteristicNotification(frames);
        shadowOf(driver.gatt).notifyConnection("00:11:22:33:44:AA");
        await(() -> driver.state == ConnectionState3.DISCOVERING);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        // The family is known now: the records are polled at once.
        await(() -> driver.state == ConnectionState3.REQUESTING_DATA);
        // Its record 3 comes with one record still to send: it is kept out of the history; record 4 is shown.
        shadowOf(driver.gatt).getGattCallback().onCharacteristicChanged(driver.gatt, frames, sibionicsFrame(2, 3, 366, 121, 99, 0, 1, 0, 4, 366, 121, 83, 0, 0, 0));
        await(() -> driver.emittedIndex == 4);
        assertEquals(9, tk.gardetor.Natives.getGlucoseHistoryForSensor(SIBIONICS, now - 60).length);
        assertEquals("8.3", mainScreenTexts().get(0));
    }
}
