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
    static ScanResult advertisement(BluetoothDevice device, String name, int... payload) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(name.length() + 1);
        bytes.write(9);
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
        for (android.bluetooth.le.ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<String> mainScreenTexts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (RootComposition composition : RootComposition.ALL) {
            if (composition.host instanceof View && ((View) composition.host).getContext() == activity) {
                texts.addAll(composition.texts());
            }
        }
        return texts;
    }

    @Test
    public void aListedAiDexSensorIsScannedConnectedAndItsBroadcastReadingsReachTheMainScreen() throws Exception {
        Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                .putStringSet("aidex_sensors", Collections.singleton("X-AB12CD")).commit();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        mainScreenTexts();
        SuperGattCallback driver = SensorManager.findSerial("X-AB12CD");
        assertTrue(driver instanceof AiDexBleManager);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        await(() -> scanner.getScanCallbacks().size() == 2);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        deliver(scanner, advertisement(device, "AiDEX AB12CD", 110, 0, 1, 2, 3, 4));
        Thread.sleep(5);
        deliver(scanner, advertisement(device, "AiDEX AB12CD", 126, 0, 1, 2, 3, 4));
        // A record too short to hold a reading is passed over.
        deliver(scanner, advertisement(device, "AiDEX AB12CD", 200, 0, 1));
        // The main scan found the device: the driver connects to it.
        await(() -> driver.gatt != null);
        assertEquals("00:11:22:33:44:55", driver.address);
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
}
