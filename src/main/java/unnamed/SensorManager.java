package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

/**
 * The sensor drivers of the app and the Bluetooth LE scan that finds their devices: the list of
 * drivers (SuperGattCallback), the scanner (a SharedState: scan settings, LE scanner, BleScanCallback,
 * this manager), the scan runnable (RunnableTask kind 15) with its 6.5 minute stop, and the
 * adapter's on/off receiver (DispatchingReceiver).
 */
public final class SensorManager {
    public static SensorManager instance;
    public static final ArrayList<SuperGattCallback> gattCallbacks = new ArrayList<>();
    public static BluetoothAdapter adapter;
    public static SharedState scanner;
    public volatile boolean bluetoothAvailable = true;
    public volatile boolean scanning;
    public volatile boolean scanPending;
    public volatile boolean rescanPending;
    public volatile long lastScanMillis;
    public final Runnable scanRunnable = new RunnableTask(15, (Object) this);
    public final Runnable stopRunnable = () -> stopScan(false);
    public ScheduledFuture<?> retryFuture;
    public ScheduledFuture<?> stopFuture;

    public SensorManager(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService("bluetooth");
        adapter = manager == null ? null : manager.getAdapter();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        SharedState state = new SharedState(settings, null, null, this);
        state.lock = new BleScanCallback(1, state);
        scanner = state;
        context.registerReceiver(new DispatchingReceiver(4, this), new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
    }

    /** Creates the manager once and connects the drivers already listed. */
    public static synchronized SensorManager start(Context context) {
        if (instance == null) {
            instance = new SensorManager(context);
        }
        addListedDrivers(context);
        instance.reconnectAfter(0L);
        return instance;
    }

    /** The families that keep their own sensor lists and make their own drivers (SensorFamily). */
    public static final SensorFamily[] families = {SensorIdResolver.INSTANCE, AidexSensorRegistry.INSTANCE};

    /**
     * A new driver for the sensor: its family's (iCan, AiDex), for a sensor of the MQ list (MqUtils) its follower (a FOLLOWER entry:
     * MqFollower, following the entry's account) or its transmitter's driver (MqGattCallback, with its stored settings), an Ottai
     * driver for a sensor Natives keeps as Ottai's (family 5) or one of the saved Ottai sensors (SensorPrefs), the Sibionics driver
     * (GattManager) for a Sibionics sensor (its name's mark, or a family its probing learned), else the Libre 2 driver of an NFC-scanned
     * sensor. A virtual source's sensor (the API source's, the Nightscout follower's "NSF-" one: SensorSource) gets none: its source
     * reads it, no device is looked for.
     */
    public static SuperGattCallback createDriver(Context context, String serial, long startMs) {
        if (SensorSource.API_SOURCE.resolveName(serial) != null || SensorSource.NSF_SOURCE.resolveName(serial) != null) {
            return null;
        }
        for (SensorFamily family : families) {
            Object driver = family.createSensor(context, serial, startMs);
            if (driver != null) {
                return (SuperGattCallback) driver;
            }
        }
        SensorEntry mq = MqUtils.findSensor(context, serial);
        if (mq != null && mq.source == MqSensorSource.FOLLOWER) {
            return new MqFollower(serial, mq.extra, mq.label, startMs);
        }
        if (mq != null) {
            MqGattCallback transmitter = new MqGattCallback(serial, startMs);
            transmitter.loadSettings(context);
            return transmitter;
        }
        if (Natives.getSensorManagedFamily(serial) == 5 || SensorPrefs.findSensor(context, serial) != null) {
            OttaiGattCallback ottai = new OttaiGattCallback(startMs, serial);
            ottai.restoreState(context);
            return ottai;
        }
        if (GattManager.isSibionics(context, serial)) {
            return new GattManager(serial, startMs);
        }
        return new tk.gardetor.Libre2GattCallback(serial, startMs);
    }

    /** Adds a driver (none: a virtual source's sensor) to the list; an AiDex driver starts its broadcast scan, where its readings come, an MQ follower its refreshes. */
    public static void addDriver(SuperGattCallback driver) {
        if (driver == null) {
            return;
        }
        synchronized (gattCallbacks) {
            gattCallbacks.add(driver);
        }
        if (driver instanceof AiDexBleManager) {
            AiDexBleManager.notifyRefresh((AiDexBleManager) driver, "added");
        } else if (driver instanceof MqFollower) {
            driver.connectDevice(0L);
        }
    }

    /** Each sensor the app lists (the families' lists, Natives', the saved Ottai sensors and the MQ list) that has no driver gets one. */
    public static void addListedDrivers(Context context) {
        ArrayList<String> names = new ArrayList<>();
        for (SensorFamily family : families) {
            names.addAll(family.listSensorNames(context));
        }
        names.addAll(java.util.Arrays.asList(Natives.activeSensors()));
        for (OttaiSensorEntry ottai : SensorPrefs.loadSensorList(context, SensorPrefs.SENSORS)) {
            names.add(ottai.serial);
        }
        for (Object mq : MqUtils.loadSensors(context)) {
            names.add(((SensorEntry) mq).address);
        }
        for (String name : names) {
            if (findSerial(name) == null) {
                long[] known = Natives.getSensorUiSnapshot(name);
                addDriver(createDriver(context, name, known == null ? System.currentTimeMillis() : known[2]));
            }
        }
    }

    public static ArrayList<SuperGattCallback> getCallbacks() {
        return gattCallbacks;
    }

    /** The drivers that are neither stopped nor standing down. */
    public static ArrayList<SuperGattCallback> activeCallbacks() {
        ArrayList<SuperGattCallback> active = new ArrayList<>();
        synchronized (gattCallbacks) {
            for (SuperGattCallback callback : gattCallbacks) {
                if (!callback.stopped && !callback.stoodDown) {
                    active.add(callback);
                }
            }
        }
        return active;
    }

    public static boolean bluetoothIsEnabled() {
        SensorManager manager = instance;
        return adapter != null && adapter.isEnabled() && (manager == null || manager.bluetoothAvailable);
    }

    public static SuperGattCallback findSerial(String serial) {
        synchronized (gattCallbacks) {
            for (SuperGattCallback callback : gattCallbacks) {
                if (SensorNames.sameSensor(callback.SerialNumber, serial)) {
                    return callback;
                }
            }
        }
        return null;
    }

    /** The driver whose device this scan result is (by its scan result, else by the name and address, where Ottai's driver matches), or null. */
    public static SuperGattCallback resolveCallback(BluetoothDevice device, String name, ScanResult result) {
        synchronized (gattCallbacks) {
            for (SuperGattCallback callback : gattCallbacks) {
                if (result != null && callback.matchesScanResult(result) || callback.matchesAddress(name, device.getAddress())) {
                    return callback;
                }
            }
        }
        return null;
    }

    public void setBluetoothAvailable(boolean available) {
        this.bluetoothAvailable = available;
        if (!available) {
            stopScan(false);
        }
    }

    /** A source's reader (the Nightscout follower's, the API source's, the MQ cloud follower) has no device: no scan looks for it. */
    static boolean looksForDevice(SuperGattCallback callback) {
        return !(callback instanceof FollowerCallback || callback instanceof ApiSourceCallback || callback instanceof MqFollower);
    }

    /** Drivers that know their device connect after delayMs; the others are looked for by a scan. */
    public void reconnectAfter(long delayMs) {
        boolean needScan = false;
        synchronized (gattCallbacks) {
            for (SuperGattCallback callback : gattCallbacks) {
                if (callback.stopped || callback.stoodDown || callback.gatt != null || !looksForDevice(callback)) {
                    continue;
                }
                if (callback.device != null) {
                    callback.connectDevice(delayMs);
                } else {
                    needScan = true;
                }
            }
        }
        if (needScan) {
            scanAfter(delayMs);
        }
    }

    /** Runs the scan runnable after delayMs, unless a scan runs or is already pending. */
    public synchronized void scanAfter(long delayMs) {
        if (this.scanning || this.scanPending) {
            return;
        }
        this.scanPending = true;
        this.retryFuture = Applic.scheduler.schedule(this.scanRunnable, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }

    /** After a failed scan: a new one in delayMs. */
    public synchronized void scheduleRestart(long delayMs) {
        this.rescanPending = true;
        Applic.scheduler.schedule(() -> {
            this.rescanPending = false;
            scanAfter(0L);
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Stops the running scan; with rescan, a new one starts in a minute. */
    public synchronized void stopScan(boolean rescan) {
        if (this.stopFuture != null) {
            this.stopFuture.cancel(false);
            this.stopFuture = null;
        }
        if (this.scanning && scanner != null && scanner.registry != null) {
            try {
                ((BluetoothLeScanner) scanner.registry).stopScan((BleScanCallback) scanner.lock);
            } catch (Throwable th) {
                Logger.error("SensorBluetooth", "stopScan", th);
            }
        }
        this.scanning = false;
        this.scanPending = false;
        if (rescan) {
            scanAfter(60000L);
        }
    }

    /** A scanned device: its driver gets it and connects. True when no driver is left to look for. */
    public boolean handleScan(BluetoothDevice device, String name, ScanResult result) {
        SuperGattCallback callback = resolveCallback(device, name, result);
        if (callback != null && callback.gatt == null && !callback.stopped && !callback.stoodDown) {
            callback.device = device;
            callback.setDeviceAddress(device.getAddress());
            callback.connectDevice(0L);
        }
        synchronized (gattCallbacks) {
            for (SuperGattCallback other : gattCallbacks) {
                if (other.device == null && !other.stopped && !other.stoodDown && looksForDevice(other)) {
                    return false;
                }
            }
        }
        stopScan(false);
        return true;
    }

    /** A sensor scanned by NFC that no driver serves yet: it is listed, and found by the next scan. */
    public boolean addSensor(long dataptr, String name) {
        Natives.updateUsedSensors();
        if (findSerial(name) == null) {
            addDriver(createDriver(Applic.appContext, name, Natives.getSensorStartmsecFromSensorptr(dataptr)));
        }
        scanAfter(0L);
        return false;
    }

    /** A driver whose sensor was reset: it gets a native handle again and connects anew. */
    public boolean restart(SuperGattCallback callback) {
        callback.stopped = false;
        callback.closed = false;
        callback.dataptr = Natives.ensureSensorShell(callback.SerialNumber, callback.starttime / 1000L);
        return callback.connectDevice(0L);
    }

    public static boolean resetDevice(String serial) {
        SuperGattCallback callback = findSerial(serial);
        SensorManager manager = instance;
        if (callback == null || manager == null) {
            return false;
        }
        callback.free();
        return manager.restart(callback);
    }

    /** The sensor's life ended: its driver stops and leaves the list. */
    public static void sensorEnded(String serial) {
        forget(serial);
    }

    public static void forget(String serial) {
        SuperGattCallback callback = findSerial(serial);
        if (callback != null) {
            synchronized (gattCallbacks) {
                gattCallbacks.remove(callback);
            }
            callback.destroy();
        }
    }

    /** Another sensor than serial (a driver's first, else one of Natives' list), or null. */
    public static String otherSensor(String serial, String ignored) {
        synchronized (gattCallbacks) {
            for (SuperGattCallback callback : gattCallbacks) {
                if (!SensorNames.sameSensor(callback.SerialNumber, serial)) {
                    return callback.SerialNumber;
                }
            }
        }
        for (String name : Natives.activeSensors()) {
            if (!SensorNames.sameSensor(name, serial)) {
                return name;
            }
        }
        return null;
    }

    public static void select(String name) {
        Natives.setlastsensorname(name);
    }

    /** The sensor list changed: drivers without a link connect or are looked for. */
    public static void refresh() {
        SensorNames.clearCaches();
        SensorManager manager = instance;
        if (manager != null) {
            manager.reconnectAfter(0L);
        }
    }
}
