package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;

import tk.gardetor.SuperGattCallback;

/**
 * The AiDex (X-) sensor driver: the state of its link (phase, bonding, CCCD chain, key exchange,
 * history download, default-parameter apply) that its timers (BleTimerTask), posted steps
 * (GattTaskRunnable, PendingAction, MetadataRequestTask) and GATT callbacks read and write, and its
 * GATT operation queue: one operation at a time (activeOp, in flight while `disconnecting` is
 * set), watched for 15 s (BleTimerTask kind 1), cleared and continued by BleTimerTask kind 23.
 */
public class AiDexBleManager extends SuperGattCallback {
    /** The Bluetooth SIG's Device Information service and its model, software and manufacturer strings. */
    public static final UUID DEVICE_INFO_SERVICE_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID MODEL_NUMBER_UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID SOFTWARE_REVISION_UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    public static final UUID MANUFACTURER_NAME_UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");

    public final Handler handler;
    public volatile SensorState connectionPhase = SensorState.IDLE;
    /** How far the streaming startup control got (BleTimerTask falls back when it stalls). */
    public volatile CalibrationListener calibrationListener = CalibrationListener.NONE;
    public final ArrayDeque<Object> gattQueue = new ArrayDeque<>();
    public volatile IntHolder activeOp;
    /** An operation is in flight (its callback has not come yet). */
    public volatile boolean disconnecting;
    public final Runnable commandQueueRetry = new BleTimerTask(this, 23);
    public final Runnable cccdTimeout = new BleTimerTask(this, 20);
    public final ArrayDeque<UUID> cccdQueue = new ArrayDeque<>();
    public final ArrayList cachedReadings = new ArrayList();
    public volatile UUID activeServiceUuid;
    public volatile UUID activeCharUuid;
    public volatile UUID pendingCccd;
    public volatile UUID cccdAwaitingBond;
    public volatile BluetoothGatt connectedGatt;
    public volatile DefaultParamApplyState sensorState;
    public volatile String modelNumber;
    public volatile String firmwareVersion;
    public volatile String fixedAddress;
    public volatile String deviceAddress;
    public volatile String activationToken;
    public volatile String defaultParamFingerprint;
    public volatile String lastErrorReason;
    public volatile String stateLabel;
    public volatile String statusMessage;
    public volatile byte[] sessionKey;
    public volatile int ackCount;
    public volatile int batchCount;
    public volatile int batchSecondCount;
    public volatile int bondAttempts;
    public volatile int bondState = BluetoothDevice.BOND_NONE;
    public volatile int cccdAttempts;
    public volatile int cccdIndex;
    public volatile int connectAttempts;
    public volatile long connectStartMillis;
    public volatile long connectStartTime;
    public volatile long connectTimeStamp;
    public volatile long directLiveMillis;
    public volatile long historyStartMillis;
    public volatile long lastDiscoveryMillis;
    public volatile long lastReadingMillis;
    public volatile long sensorStartMillis;
    public volatile boolean activationAttempted;
    public volatile boolean authRequired;
    public volatile boolean authenticated;
    public volatile boolean autoApplyEnabled;
    public volatile boolean autoCalibrate;
    public volatile boolean autoReconnect;
    public volatile boolean awaitingDescriptor;
    public volatile boolean bleReady2;
    public volatile boolean bondInProgress;
    public volatile boolean bondInProgress2;
    public volatile boolean bondRequested2;
    public volatile boolean bondStateKnown;
    public volatile boolean bondValidatedByStreaming;
    public volatile boolean bondingPending;
    public volatile boolean broadcastScanning;
    public volatile boolean cccdInFlight;
    public volatile boolean cccdPending;
    public volatile boolean cccdSubscribed;
    public volatile boolean challengeQueued;
    public volatile boolean challengeWritten;
    public volatile boolean closing;
    public volatile boolean connected;
    public volatile boolean historyBlocked;
    public volatile boolean historyDownloading;
    public volatile boolean historyFlag;
    public volatile boolean historyRequested;
    public volatile boolean historyRequested2;
    public volatile boolean historyRequested3;
    public volatile boolean historySyncScheduled;
    public volatile boolean keyExchangeDone;
    public volatile boolean keyExchangeStarted;
    public volatile boolean metadataRequested;
    public volatile boolean paused;
    public volatile boolean pendingBond;
    public volatile boolean released;
    public volatile boolean scanPending;
    public volatile boolean servicesReady;
    public volatile boolean startupInfoHandled;
    public volatile boolean startupInfoRequested;

    public AiDexBleManager(String serial, long startTime) {
        super(serial, startTime, 0);
        HandlerThread thread = new HandlerThread("AiDex-" + serial);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public void setPhase(SensorState phase) {
        this.connectionPhase = phase;
    }

    public static String describeOperation(Object operation) {
        return operation == null ? "none" : operation.toString();
    }

    /** Queues a read of the device's characteristics; it runs once the queue is free. */
    public void enqueue(GattOperation operation) {
        this.handler.post(new DispatchTask2(1, this, operation));
    }

    /** Queues a command write. */
    public void enqueue(IntHolder operation) {
        synchronized (this.gattQueue) {
            this.gattQueue.add(operation);
        }
        if (!this.disconnecting) {
            processGattQueue();
        }
    }

    /** Starts the next queued operation unless one is in flight; it is watched for 15 s. */
    public void processGattQueue() {
        Object next;
        synchronized (this.gattQueue) {
            if (this.disconnecting || this.gatt == null) {
                return;
            }
            next = this.gattQueue.poll();
            if (next == null) {
                return;
            }
            this.disconnecting = true;
            this.activeOp = next instanceof IntHolder ? (IntHolder) next : null;
        }
        boolean started = perform(next);
        if (started) {
            this.handler.removeCallbacks(this.commandQueueRetry);
            this.handler.postDelayed(new BleTimerTask(this, 1), 15000L);
        } else {
            Logger.warn("AiDexBleManager", "GATT operation could not start: " + describeOperation(next));
            this.handler.post(this.commandQueueRetry);
        }
    }

    private boolean perform(Object operation) {
        BluetoothGatt current = this.gatt;
        if (operation instanceof ReadRequest) {
            ReadRequest read = (ReadRequest) operation;
            BluetoothGattService service = current.getService(read.serviceUuid);
            BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(read.charUuid);
            this.activeServiceUuid = read.serviceUuid;
            this.activeCharUuid = read.charUuid;
            return characteristic != null && current.readCharacteristic(characteristic);
        }
        if (operation instanceof EnableNotifyCommand) {
            UUID charUuid = ((EnableNotifyCommand) operation).charUuid;
            BluetoothGattCharacteristic characteristic = findCharacteristic(current, charUuid);
            this.activeCharUuid = charUuid;
            return characteristic != null && enableNotification("AiDexBleManager", current, characteristic, android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        if (operation instanceof WriteCommand) {
            WriteCommand write = (WriteCommand) operation;
            BluetoothGattCharacteristic characteristic = findCharacteristic(current, write.charUuid);
            if (characteristic == null) {
                return false;
            }
            this.activeCharUuid = write.charUuid;
            characteristic.setValue(write.data);
            return current.writeCharacteristic(characteristic);
        }
        return false;
    }

    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, UUID uuid) {
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    /** No operation in flight or queued, and no CCCD write left. */
    public boolean hasNoPendingWork() {
        synchronized (this.gattQueue) {
            return !this.disconnecting && this.gattQueue.isEmpty() && this.cccdQueue.isEmpty();
        }
    }

    public boolean isStopping() {
        return this.stopped || this.closing || this.released;
    }

    /** The bond state of the device as Android reports it now (BOND_NONE without a device). */
    public int readBondState() {
        BluetoothDevice current = this.device;
        int state = current == null ? BluetoothDevice.BOND_NONE : current.getBondState();
        this.bondState = state;
        this.bondStateKnown = current != null;
        return state;
    }

    public long getSensorStartMillis() {
        return this.sensorStartMillis > 0L ? this.sensorStartMillis : this.starttime;
    }

    /** How long the sensor has run, as "Nd Nh" (or "Nh Nm"), null without a start time. */
    public String describeSensorAge(long now) {
        long start = getSensorStartMillis();
        if (start <= 0L || now < start) {
            return null;
        }
        long minutes = (now - start) / 60000L;
        return minutes >= 1440L ? (minutes / 1440L) + "d " + (minutes % 1440L) / 60L + "h" : (minutes / 60L) + "h " + (minutes % 60L) + "m";
    }

    /** A device found by the scan: it is taken and connected. */
    public void connectDevice(BluetoothDevice found) {
        this.device = found;
        setDeviceAddress(found.getAddress());
        this.connectStartTime = System.currentTimeMillis();
        this.connectStartMillis = this.connectStartTime;
        setPhase(SensorState.GATT_CONNECTING);
        connectDevice(0L);
    }

    /** Subscribes the next characteristic of the CCCD chain; its descriptor callback is awaited 5 s. */
    public void writeNextCccd(BluetoothGatt gatt) {
        UUID next = this.cccdQueue.pollFirst();
        if (next == null || gatt == null) {
            this.cccdPending = false;
            return;
        }
        BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, next);
        if (characteristic == null) {
            Logger.warn("AiDexBleManager", "CCCD characteristic missing: " + next);
            writeNextCccd(gatt);
            return;
        }
        this.pendingCccd = next;
        this.cccdPending = true;
        this.cccdInFlight = enableNotification("AiDexBleManager", gatt, characteristic, android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        this.handler.removeCallbacks(this.cccdTimeout);
        this.handler.postDelayed(this.cccdTimeout, 5000L);
    }

    public void retryServiceDiscovery(BluetoothGatt gatt) {
        this.lastDiscoveryMillis = System.currentTimeMillis();
        setPhase(SensorState.DISCOVERING_SERVICES);
        if (!gatt.discoverServices()) {
            Logger.warn("AiDexBleManager", "discoverServices failed");
        }
    }

    public void discoverServicesIfNeeded(BluetoothGatt gatt, String reason) {
        if (!this.servicesReady && gatt != null) {
            Logger.info("AiDexBleManager", "discovering services (" + reason + ")");
            retryServiceDiscovery(gatt);
        }
    }

    /** Keeps a number of this sensor's state (such as where its history download resumes) in the preferences. */
    public void putIntPref(int value, String key) {
        if (tk.gardetor.Applic.appContext != null) {
            tk.gardetor.Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                    .putInt("aidex_" + key + "_" + this.SerialNumber, value).apply();
        }
    }
}
