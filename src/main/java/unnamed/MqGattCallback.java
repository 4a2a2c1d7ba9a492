package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * The MQ sensor driver (log tag "MQ"): its link state, session, characteristics, the times of its
 * last frame and last glucose, and its watchdogs (ConnectionWatchdog: 0 reconnect, 1 discovery
 * stall, 2 no frames, 3 link silent for 390 s, 4 no glucose for 720 s, 5 timeout); service
 * discovery is retried by RunnableTask kind 11.
 */
public final class MqGattCallback extends SuperGattCallback {
    public static final long LINK_SILENCE_MS = 390000L;
    public static final long NO_GLUCOSE_MS = 720000L;
    public final Handler handler;
    public volatile MqState state = MqState.IDLE;
    public volatile Object session;
    public volatile BluetoothGattCharacteristic notifyCharacteristic;
    public volatile BluetoothGattCharacteristic writeCharacteristic;
    public volatile boolean servicesDiscovered;
    public volatile int discoveryRetries;
    public volatile long lastFrameAt;
    public volatile long lastGlucoseAt;
    public volatile String reconnectReason;
    public volatile String statusText;
    public final ConnectionWatchdog reconnectTask = new ConnectionWatchdog(this, 0);
    public final ConnectionWatchdog linkWatchdog = new ConnectionWatchdog(this, 3);
    public final ConnectionWatchdog noDataWatchdog = new ConnectionWatchdog(this, 4);

    // The sensor's settings and calibration state, stored per serial under the mq_* keys (SensorTask
    // writes a vendor bootstrap there and has loadSettings read it back).
    public volatile boolean hasLocalCalibration;
    /** The vendor bootstrap this session still needs (SensorTask sets it from a BootstrapRequest). */
    public volatile BootstrapMode bootstrapMode = BootstrapMode.NONE;
    /** Index of the local calibration in use; below 0 when there is none. */
    public volatile int calibrationIndex = -1;
    public volatile int protocolType;
    public volatile int deviation;
    public volatile int transmitter10;
    public volatile float sensitivity;
    public volatile int algorithmVersion;
    public volatile int packages;
    public volatile float multiplier;
    public volatile String snapshotId;
    public volatile long sensorStartAt;
    public volatile float kValue;
    public volatile float bValue;
    /** The running k and b estimates between samples; not stored. */
    public volatile double kState;
    public volatile double bState;
    public volatile float lastProcessed;
    public volatile int lastPacket;

    public MqGattCallback(String serial, long startTime) {
        super(serial, startTime, 0);
        HandlerThread thread = new HandlerThread("MQ-" + serial);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Starts service discovery; false when it could not start. */
    public boolean discoverServices(BluetoothGatt gatt, String reason) {
        this.state = MqState.DISCOVERING;
        boolean started = gatt.discoverServices();
        if (!started) {
            Logger.warn("MQ", "discoverServices(" + reason + ") did not start");
        }
        return started;
    }

    public void scheduleReconnect(long delayMs, String reason) {
        this.reconnectReason = reason;
        this.handler.removeCallbacks(this.reconnectTask);
        this.handler.postDelayed(this.reconnectTask, delayMs);
    }

    /** Checks again when the link will have been silent for 390 s since the last frame. */
    public void scheduleLinkWatchdog() {
        rearm(this.linkWatchdog, this.lastFrameAt, LINK_SILENCE_MS);
    }

    /** Checks again when 720 s will have passed without glucose. */
    public void scheduleNoDataWatchdog() {
        rearm(this.noDataWatchdog, this.lastGlucoseAt, NO_GLUCOSE_MS);
    }

    private void rearm(Runnable watchdog, long since, long limit) {
        long remaining = since > 0L ? limit - (System.currentTimeMillis() - since) : limit;
        this.handler.removeCallbacks(watchdog);
        this.handler.postDelayed(watchdog, Math.max(1000L, remaining));
    }

    /** The link failed: it is dropped and made again. */
    public void fail(String reason) {
        Logger.warn("MQ", this.SerialNumber + " failed: " + reason);
        this.statusText = reason;
        this.session = null;
        this.state = MqState.IDLE;
        closeGatt();
        if (!this.closed) {
            scheduleReconnect(2000L, reason);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.gatt = gatt;
            this.servicesDiscovered = false;
            this.discoveryRetries = 0;
            if (discoverServices(gatt, "connected")) {
                this.handler.postDelayed(new RunnableTask(11, (Object) this), 1500L);
            }
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.state = MqState.IDLE;
            this.session = null;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        this.servicesDiscovered = status == BluetoothGatt.GATT_SUCCESS;
    }

    /**
     * A frame from the sensor: the link is alive. The frame layout and the glucose algorithm are not
     * in this project: a stand-in reads the packet index (bytes 0-1) and the current (bytes 2-3),
     * high byte first, and takes (current - b) / k as the glucose in mg/dL when k is usable.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] frame = characteristic.getValue();
        this.lastFrameAt = System.currentTimeMillis();
        scheduleLinkWatchdog();
        if (frame == null || frame.length < 4 || !isUsable(this.kValue)) {
            return;
        }
        this.lastPacket = ListArrayUtils.readShortBe(0, frame);
        this.lastProcessed = (ListArrayUtils.readShortBe(2, frame) - this.bValue) / this.kValue;
        this.lastGlucoseAt = this.lastFrameAt;
        scheduleNoDataWatchdog();
        publishGlucose(this.SerialNumber, this.lastPacket, Applic.unit == 1 ? this.lastProcessed / 18.0182f : this.lastProcessed, Float.NaN, this.lastFrameAt);
    }

    /** A k, b or sensitivity value that calibration can use: finite and above 0. */
    public static boolean isUsable(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value) && value > 0.0;
    }

    /** Reads this sensor's stored settings and calibration; a key not stored keeps the current value. */
    public void loadSettings(Context context) {
        String serial = this.SerialNumber;
        SharedPreferences prefs = context.getSharedPreferences("tk.gardetor_preferences", 0);
        this.protocolType = prefs.getInt("mq_protocol_type_".concat(serial), this.protocolType);
        this.deviation = prefs.getInt("mq_deviation_".concat(serial), this.deviation);
        this.transmitter10 = prefs.getInt("mq_transmitter10_".concat(serial), this.transmitter10);
        this.sensitivity = prefs.getFloat("mq_sensitivity_".concat(serial), this.sensitivity);
        this.algorithmVersion = prefs.getInt("mq_algorithm_version_".concat(serial), this.algorithmVersion);
        this.packages = prefs.getInt("mq_packages_".concat(serial), this.packages);
        this.multiplier = prefs.getFloat("mq_multiplier_".concat(serial), this.multiplier);
        this.snapshotId = prefs.getString("mq_snapshot_id_".concat(serial), this.snapshotId);
        this.sensorStartAt = prefs.getLong("mq_sensor_start_at_".concat(serial), this.sensorStartAt);
        this.kValue = prefs.getFloat("mq_k_value_".concat(serial), this.kValue);
        this.bValue = prefs.getFloat("mq_b_value_".concat(serial), this.bValue);
        this.lastProcessed = prefs.getFloat("mq_last_processed_".concat(serial), this.lastProcessed);
        this.lastPacket = prefs.getInt("mq_last_packet_".concat(serial), this.lastPacket);
    }

    /** Stores the current k and b for this sensor. */
    public void persistCalibration() {
        Context context = Applic.appContext;
        MqUtils.setKValue(context, this.SerialNumber, this.kValue);
        MqUtils.setBValue(context, this.SerialNumber, this.bValue);
    }

    /** Stores the readings (GlucoseReading2: mg/dL, packet index, time) that a vendor bootstrap brought. */
    public void importHistory(String serial, java.util.List history) {
        int count = history.size();
        long[] times = new long[count];
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            GlucoseReading2 reading = (GlucoseReading2) history.get(i);
            times[i] = reading.time;
            values[i] = reading.value;
        }
        tk.gardetor.HistorySyncAccess.storeSensorHistoryBatchBlocking(serial, times, values, new float[0]);
    }

    /** Takes the snapshot id (blank: none, nothing changes) as this sensor's cloud session, stores it and logs why. */
    public void applySnapshot(Context context, String reason, String snapshotId) {
        if (snapshotId == null || StringUtils.isBlank(snapshotId)) {
            return;
        }
        this.snapshotId = StringUtils.trim(snapshotId).toString();
        MqUtils.setSnapshotId(context, this.SerialNumber, this.snapshotId);
        Logger.info("MQ", "MQ session " + this.SerialNumber + " " + reason + ": " + this.snapshotId);
    }
}
