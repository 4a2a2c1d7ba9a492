package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.ArrayList;

import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

/**
 * The iCan (i-CAN Health) sensor driver (log tag "ICanHealth"): its alias, device serial, user id
 * and AES session key from the preferences, the readings received, its GATT operation queue (one
 * operation at a time, with a timeout: RunnableTask kind 9), and the state its watchdogs and
 * timeouts (SensorTaskRunnable) read.
 */
public final class SensorCallback extends SuperGattCallback {
    public final Handler handler;
    public String alias;
    public String deviceSn;
    public String userId;
    public String sessionKey;
    public boolean sessionKeyForced;
    public final ArrayList readings = new ArrayList();
    public volatile ConnectionPhase phase = ConnectionPhase.IDLE;
    public volatile boolean authenticated;
    public volatile boolean authPending;
    public volatile boolean liveDataReceived;
    public volatile boolean sensorInfoReceived;
    public volatile boolean mtuRequestPending;
    public volatile int mtu = 23;
    public volatile long lastGlucoseTime;
    public volatile ReconnectReason reconnectReason;
    public volatile String reconnectDetail;
    public final SensorTaskRunnable noDataWatchdog = new SensorTaskRunnable(this, 0);
    /** The queued GATT operations; the one in flight is kept until it completes or times out. */
    public final ArrayDeque<Runnable> operations = new ArrayDeque<>();
    public volatile Runnable currentOperation;
    public volatile boolean operationPending;
    public final RunnableTask operationTimeout = new RunnableTask(9, (Object) this);

    public SensorCallback(long startTime, String serial) {
        super(serial, startTime, 0);
        HandlerThread thread = new HandlerThread("ICanHealth-" + serial);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** The link to the sensor is up. */
    public boolean isActive() {
        return this.connectedGatt != null && !this.stopped;
    }

    /** The id names this sensor: the same serial, or one of its other spellings. */
    public boolean matchesId(String id) {
        String serial = this.SerialNumber;
        return id != null && serial != null && (serial.equalsIgnoreCase(id) || BleSensorUtils.idsMatch(serial, id));
    }

    /** The AES key for the session; a forced key is the one stored for this sensor. */
    public void setSessionKey(String key, boolean force) {
        this.sessionKey = key;
        this.sessionKeyForced = force;
    }

    /** The sensor's handle in Natives' list, 0 when it has none. */
    public long lookupSensorHandle(String sensorId) {
        long[] snapshot = Natives.getSensorUiSnapshot(sensorId);
        return snapshot == null ? 0L : snapshot[0];
    }

    /** Why the next reconnect happens, recorded before the link is dropped. */
    public void noteReconnect(ReconnectReason reason, String detail) {
        this.reconnectReason = reason;
        this.reconnectDetail = detail;
    }

    public void discoverServices(BluetoothGatt gatt, String reason) {
        this.phase = ConnectionPhase.DISCOVERING_SERVICES;
        if (!gatt.discoverServices()) {
            Logger.warn("ICanHealth", "discoverServices failed (" + reason + ")");
            gatt.disconnect();
        }
    }

    /** Queues a GATT operation; it runs when none is in flight. */
    public void enqueue(Runnable operation) {
        synchronized (this.operations) {
            this.operations.add(operation);
        }
        this.handler.post(this::processQueue);
    }

    /** Starts the next queued operation unless one is in flight; it times out after 5 s. */
    public void processQueue() {
        Runnable next;
        synchronized (this.operations) {
            if (this.operationPending || this.operations.isEmpty()) {
                return;
            }
            next = this.operations.poll();
            this.currentOperation = next;
            this.operationPending = true;
        }
        this.handler.postDelayed(this.operationTimeout, 5000L);
        next.run();
    }

    /** The operation in flight completed (or timed out): the slot is free. */
    public void clearOperation() {
        synchronized (this.operations) {
            this.currentOperation = null;
            this.operationPending = false;
        }
        this.handler.removeCallbacks(this.operationTimeout);
    }

    /** The setup after authentication goes on (also without the sensor-info reply): the link streams and the no-data watchdog runs. */
    public void continuePostAuthSetup(String reason) {
        Logger.info("ICanHealth", "post-auth setup (" + reason + ") serial=" + this.SerialNumber);
        this.phase = ConnectionPhase.STREAMING;
        this.handler.removeCallbacks(this.noDataWatchdog);
        this.handler.postDelayed(this.noDataWatchdog, 210000L);
    }

    /** A new link discovers its services; a lost one leaves the session (authentication stops at the placeholder keys of BleSensorUtils.selectKey). */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.gatt = gatt;
            discoverServices(gatt, "connected");
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.phase = ConnectionPhase.IDLE;
            this.authenticated = false;
            clearOperation();
        }
    }
}
