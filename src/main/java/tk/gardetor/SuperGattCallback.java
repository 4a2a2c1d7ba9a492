package tk.gardetor;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanResult;

import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.DispatchTask2;
import unnamed.Logger;
import unnamed.SuperGattCallbackTask;

/**
 * Base of every sensor driver: the sensor's serial and native handle, the Bluetooth device, its
 * GATT and the times of its connections, connecting (through the posted connect runnable,
 * DispatchTask2 kind 28), reconnecting and closing, and the readings that drivers publish to the
 * app's glucose history. SensorManager keeps the list of drivers.
 */
public abstract class SuperGattCallback extends BluetoothGattCallback {
    /** Whether sensor connections are made at all. */
    public static volatile boolean enabled = true;
    public static boolean debug;
    /** A reading is retried this many times when the history does not take it. */
    static final int MAX_RETRIES = 5;
    /** The Bluetooth SIG's Client Characteristic Configuration descriptor. */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public String SerialNumber;
    /** The sensor's handle in Natives' sensor list, 0 while the sensor has none. */
    public long dataptr;
    public final long starttime;
    public final int type;
    public volatile BluetoothDevice device;
    public volatile BluetoothGatt gatt;
    /** The gatt of the last STATE_CONNECTED, null once the link is down. */
    public volatile BluetoothGatt connectedGatt;
    public volatile String address;
    public volatile String deviceName;
    public String providerName;
    public volatile String disconnectReason;
    /** {last connect, last disconnect} in ms. */
    public final long[] connectionTimes = new long[2];
    public volatile long connectTime;
    public volatile long lastConnectAttempt;
    public Runnable connectRunnable;
    ScheduledFuture<?> connectFuture;
    public volatile boolean stopped;
    public volatile boolean closed;
    /** Set while the other device reads this sensor (SensorOwnership): no connection is made. */
    public volatile boolean stoodDown;

    public SuperGattCallback(String serial, long starttime, int type) {
        this.SerialNumber = serial;
        this.starttime = starttime;
        this.type = type;
        long[] known = serial == null ? null : Natives.getSensorUiSnapshot(serial);
        this.dataptr = known == null ? 0L : known[0];
    }

    /** Stores a current reading given in the display unit (mmol/L when Applic.unit is 1). */
    /**
     * Called after Natives.setProfile (the counterpart of MainActivity.beforeProfileChange). The
     * drivers here keep no state that depends on the profile, so there is nothing to redo.
     */
    public static void afterProfileChange() {
    }

    public static boolean publishGlucose(String serial, int index, float value, float rate, long timeMs) {
        float mgdl = Applic.unit == 1 ? value * 18.0182f : value;
        if (Logger.enabled) {
            Logger.debug("SuperGattCallback", serial + " publish " + index + " " + mgdl + " mg/dL at " + timeMs);
        }
        boolean stored = HistorySyncAccess.storeCurrentReading(timeMs, mgdl, 0.0f, rate, serial);
        if (stored) {
            // The store has shown it (newReadingShown); only a reading of this device is sent on, so a mirrored one is not echoed back.
            unnamed.GlucoseBroadcasts.send(Applic.appContext, serial, mgdl, rate, timeMs);
            unnamed.MirrorEngine.send(serial, mgdl, rate, timeMs);
        }
        return stored;
    }

    /**
     * A stored reading, whatever brought it (HistorySyncAccess.storeCurrentReading, the phone's history): Natives knows its
     * sensor (the last one, among the active), the screens reload the history, and the AOD, the ongoing notice, the floating
     * window and the complication show it.
     */
    static void newReadingShown(String serial, long timeMs) {
        if (!serial.equals(Natives.lastsensorname())) Natives.setlastsensorname(serial);
        Natives.ensureSensorShell(serial, timeMs / 1000L);
        unnamed.GlucoseHistoryStore.requestHistoryLoad(true);
        tk.gardetor.accessibility.AODOverlayService.notifyNewReading(Applic.appContext);
        unnamed.OngoingGlucose.update(Applic.appContext);
        unnamed.FloatingGlucose.refresh();
        tk.gardetor.watchface.GlucoseComplicationService.requestUpdate(Applic.appContext);
    }

    /** Publishes a reading of this sensor; when the history does not take it, retries after a second. */
    public void retryProcessing(long timeMs, long receivedMs, int cnt, float glucose) {
        if (publishGlucose(this.SerialNumber, 0, glucose, 0.0f, timeMs) || cnt >= MAX_RETRIES || this.stopped) {
            return;
        }
        Applic.scheduler.schedule(new SuperGattCallbackTask(this, timeMs, receivedMs, cnt, glucose, 0), 1000L, TimeUnit.MILLISECONDS);
    }

    /** Turns on notification (or indication) of a characteristic, locally and in its CCC descriptor. */
    public static boolean enableNotification(String tag, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (gatt == null || characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            Logger.error(tag, "setCharacteristicNotification failed");
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    public boolean autoConnect() {
        return false;
    }

    /** A driver that knows its device's address has a reason to connect without a native handle. */
    public boolean hasConnectReason() {
        return this.address != null;
    }

    /** Called with the new gatt right after connectGatt. */
    public void afterConnectGatt(BluetoothGatt gatt) {
    }

    /** Called when the connect runnable has run, whatever its outcome. */
    public void connectDone() {
    }

    /** Posts the connect runnable after delayMs, replacing one still pending. */
    public synchronized boolean connectDevice(long delayMs) {
        if (this.stopped || this.stoodDown || !enabled) {
            return false;
        }
        if (this.connectFuture != null) {
            this.connectFuture.cancel(false);
        }
        Runnable runnable = new DispatchTask2(28, this, this);
        this.connectRunnable = runnable;
        this.connectFuture = Applic.scheduler.schedule(runnable, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
        return true;
    }

    public boolean connect(long delayMs) {
        return connectDevice(delayMs);
    }

    /** Drops the current link and connects again after delayMs. */
    public boolean reconnect(long delayMs) {
        closeGatt();
        this.stopped = false;
        return connectDevice(delayMs);
    }

    /** Connects when the driver has no live link. */
    public void nudge(long now) {
        if (this.connectedGatt == null && this.connectRunnable == null) {
            connectDevice(0L);
        }
    }

    public void setStoodDown(boolean stoodDown) {
        this.stoodDown = stoodDown;
    }

    public boolean isSensorBlocked() {
        return this.stoodDown;
    }

    public void disconnect() {
        BluetoothGatt current = this.gatt;
        if (current != null) {
            current.disconnect();
        }
    }

    public void closeGatt() {
        BluetoothGatt current = this.gatt;
        this.gatt = null;
        this.connectedGatt = null;
        if (current != null) {
            try {
                current.disconnect();
                current.close();
            } catch (Throwable th) {
                Logger.error("SuperGattCallback", this.SerialNumber + " closeGatt", th);
            }
        }
    }

    /** The adapter went off: the link and a pending connect are dropped. */
    public void resetOnAdapterOff() {
        cancelConnect();
        closeGatt();
    }

    synchronized void cancelConnect() {
        if (this.connectFuture != null) {
            this.connectFuture.cancel(false);
            this.connectFuture = null;
        }
        this.connectRunnable = null;
    }

    public void stop() {
        this.stopped = true;
        cancelConnect();
        disconnect();
    }

    public void release() {
        cancelConnect();
        closeGatt();
        this.closed = true;
    }

    public void destroy() {
        stop();
        release();
    }

    /** The sensor was reset (NFC): the driver lets go of its link and its native handle. */
    public void free() {
        stop();
        closeGatt();
        Natives.freedataptr(this.dataptr);
        this.dataptr = 0L;
    }

    /** The service to filter scans on, null for an unfiltered scan. */
    public UUID getServiceUuid() {
        return null;
    }

    public String getDeviceId() {
        return this.SerialNumber;
    }

    public void setDeviceAddress(String address) {
        this.address = address;
        Natives.setDeviceAddress(this.dataptr, address);
    }

    /** The advertised name holds the serial (or ends with it). */
    public boolean matchesDevice(String name) {
        String serial = this.SerialNumber;
        return name != null && serial != null && !serial.isEmpty()
                && (name.equalsIgnoreCase(serial) || name.toUpperCase().endsWith(serial.toUpperCase()));
    }

    public boolean matchesAddress(String name, String address) {
        String known = this.address;
        return known != null ? known.equalsIgnoreCase(address) : matchesDevice(name);
    }

    public boolean matchesScanResult(ScanResult result) {
        BluetoothDevice found = result.getDevice();
        String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
        return matchesAddress(name != null ? name : found.getName(), found.getAddress());
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.connectedGatt = gatt;
            this.connectionTimes[0] = System.currentTimeMillis();
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.connectedGatt = null;
            this.connectionTimes[1] = System.currentTimeMillis();
            this.disconnectReason = "status " + status;
        }
    }
}
