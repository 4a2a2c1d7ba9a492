package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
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

    /**
     * The characteristics of the AiDex command channel (bonding/calibration commands) and of its
     * device-information request. Stand-in values: the project states neither UUID.
     */
    public static final UUID BOND_UUID = UUID.fromString("00000000-0000-0000-0000-000000000001");
    public static final UUID DEVICE_INFO_REQUEST = UUID.fromString("00000000-0000-0000-0000-000000000002");

    public final Handler handler;
    /** The secured channel of the key exchange and its command codec (authenticator is the same channel). */
    public final AiDexLink link = new AiDexLink();
    public final AiDexLink authenticator = link;
    public final AiDexAuthState authState = new AiDexAuthState();
    public volatile HistoryPhase historyPhase = HistoryPhase.IDLE;
    public volatile RecoveryState ownerState = RecoveryState.NONE;
    public volatile CccdPhase cccdPhase = CccdPhase.NONE;
    public final Runnable noStreamWatchdog = new BleTimerTask(this, 2);
    public final Runnable historyWatchdog = new BleTimerTask(this, 9);
    public final Runnable broadcastScanRefresh = new BleTimerTask(this, 12);
    public volatile BleScanCallback broadcastCallback;
    public volatile long broadcastScanStartMillis;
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

    /** The hold on this sensor's BLE work (its assist scan waits while suspended). */
    public final AiDexController controller = new AiDexController();
    /** Until when (ms) the assist scan is held back; 0 when it is not. */
    public volatile long scanDeferredUntilMillis;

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

    /** Whether the assist scan is held back at now. */
    public boolean isScanDeferred(long now) {
        return now < this.scanDeferredUntilMillis;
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
        // A characteristic that only indicates gets the indication value.
        byte[] value = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        this.cccdInFlight = enableNotification("AiDexBleManager", gatt, characteristic, value);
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

    /** Starts (or refreshes) the broadcast scan unless the driver was released. */
    public static void notifyRefresh(AiDexBleManager manager, String reason) {
        if (manager.released) {
            return;
        }
        manager.startBroadcastScan(reason, false);
    }

    /** Data may be asked of the sensor: a link in STREAMING, not stopping and no history download running. */
    public static boolean shouldRequestData(AiDexBleManager manager) {
        return !manager.isStopping() && manager.gatt != null && manager.connectionPhase == SensorState.STREAMING && !manager.historyDownloading;
    }

    /** Runs the streaming metadata request for reason now. */
    public static void dispatch(AiDexBleManager manager, String reason) {
        new MetadataRequestTask(manager, reason, 0).run();
    }

    /** (Re)arms the no-stream watchdog (BleTimerTask kind 2). */
    public void armNoStreamWatchdog(long delayMs) {
        this.handler.removeCallbacks(this.noStreamWatchdog);
        this.handler.postDelayed(this.noStreamWatchdog, delayMs);
    }

    /** A reading came within the no-stream window (80 s) before now. */
    public boolean isLiveRecent(long now) {
        long last = this.lastReadingMillis;
        return last > 0L && now >= last && now - last < 80000L;
    }

    /** The stored history of this sensor has nothing within the no-stream window (80 s) of now. */
    public boolean isHistoryBehind() {
        long latest = tk.gardetor.HistorySyncAccess.getLatestTimestampForSensor(this.SerialNumber);
        return latest <= 0L || System.currentTimeMillis() - latest >= 80000L;
    }

    /** The startup device information (model and firmware) is known already. */
    public boolean startupInfoKnown() {
        return !StringUtils.isEmpty(this.modelNumber) && !StringUtils.isEmpty(this.firmwareVersion);
    }

    /**
     * Writes command opcode with one parameter to the command channel. The frame comes from the
     * link's codec; without one (no session key) nothing is sent.
     */
    public void writeCommandParam(int opcode, int param) {
        byte[] frame = this.link.crypto.buildCommand(new int[]{param}, opcode);
        if (frame == null) {
            Logger.info("AiDexBleManager", "command " + opcode + "(" + param + "): session key not ready");
            return;
        }
        enqueue(new WriteCommand(BOND_UUID, frame));
    }

    /** Asks for the connected broadcast data (a command of the secured channel, not sent without a session key). */
    public void requestConnectedBroadcast(String reason) {
        Logger.info("AiDexBleManager", "Requesting connected broadcast (" + reason + ")");
        if (!this.link.state.isReady()) {
            Logger.info("AiDexBleManager", "requestConnectedBroadcast(" + reason + "): session key not ready");
        }
    }

    /** Starts the history download from the saved raw index; watched for 25 s (BleTimerTask kind 9). */
    public void requestHistory() {
        if (this.historyDownloading || this.gatt == null) {
            return;
        }
        this.historyDownloading = true;
        this.historyPhase = HistoryPhase.RAW;
        this.handler.removeCallbacks(this.historyWatchdog);
        this.handler.postDelayed(this.historyWatchdog, 25000L);
        Logger.info("AiDexBleManager", "History download from raw=" + this.batchCount + ", brief=" + this.batchSecondCount);
        writeCommandParam(35, this.batchCount);
    }

    /** The history download is over: its watchdog is dropped and the next indexes are kept. */
    public void onHistoryComplete(BluetoothGatt gatt) {
        this.handler.removeCallbacks(this.historyWatchdog);
        this.historyDownloading = false;
        this.historyPhase = HistoryPhase.IDLE;
        putIntPref(this.batchCount, "historyRawNextIndex");
        putIntPref(this.batchSecondCount, "historyBriefNextIndex");
        Logger.info("AiDexBleManager", "History download complete (raw=" + this.batchCount + ", brief=" + this.batchSecondCount + ")");
    }

    /** Drops what a broken history download had buffered. */
    public void clearHistoryBuffers(String reason) {
        synchronized (this.cachedReadings) {
            this.cachedReadings.clear();
        }
        Logger.debug("AiDexBleManager", "History buffers cleared (" + reason + ")");
    }

    /** Queues the live characteristics' notification descriptors again (the CCCD chain) for phase. */
    public void refreshLiveCccds(CccdPhase phase, String reason) {
        BluetoothGatt current = this.gatt;
        if (current == null) {
            return;
        }
        Logger.info("AiDexBleManager", "Refreshing live CCCDs (" + phase + ", " + reason + ")");
        this.cccdPhase = phase;
        queueCharacteristicSetup();
        writeNextCccd(current);
    }

    /** Queues the notification descriptors of every notifying characteristic of the device's services. */
    public void queueCharacteristicSetup() {
        BluetoothGatt current = this.gatt;
        if (current == null) {
            return;
        }
        for (BluetoothGattService service : current.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0
                        && !this.cccdQueue.contains(characteristic.getUuid())) {
                    this.cccdQueue.add(characteristic.getUuid());
                }
            }
        }
    }

    /** A descriptor write came back (or is taken as done): the chain goes on; once empty, the phase that asked for it is reached. */
    public void onCccdWritten(BluetoothGatt gatt, UUID uuid, int status, boolean assumed) {
        this.handler.removeCallbacks(this.cccdTimeout);
        this.pendingCccd = null;
        this.cccdInFlight = false;
        this.cccdIndex = 0;
        Logger.debug("AiDexBleManager", "CCCD " + uuid + " written status=" + status + (assumed ? " (assumed)" : ""));
        if (!this.cccdQueue.isEmpty()) {
            writeNextCccd(gatt);
            return;
        }
        this.cccdPending = false;
        this.cccdSubscribed = true;
        CccdPhase phase = this.cccdPhase;
        this.cccdPhase = CccdPhase.NONE;
        if (phase == CccdPhase.NONE && this.connectionPhase == SensorState.CCCD_CHAIN) {
            forceKeyExchange(gatt);
        } else if (phase == CccdPhase.ENTER_STREAMING) {
            setPhase(SensorState.STREAMING);
            this.historyStartMillis = System.currentTimeMillis();
            armNoStreamWatchdog(80000L);
        }
    }

    /** The descriptor callback of uuid, replayed (assumed) when it never came. */
    public void handleDescriptorWrite(BluetoothGatt gatt, UUID uuid, int status, boolean assumed) {
        onCccdWritten(gatt, uuid, status, assumed);
    }

    /**
     * Starts the key exchange (watched for 35 s, BleTimerTask kind 14, which then aborts and
     * reconnects). The first commit holds no code of the exchange itself (its frames and cipher),
     * so no session key results and what follows it (streaming, metadata, history) is not reached.
     */
    public void forceKeyExchange(BluetoothGatt gatt) {
        setPhase(SensorState.KEY_EXCHANGE);
        this.keyExchangeStarted = true;
        this.handler.postDelayed(new BleTimerTask(this, 14), 35000L);
        Logger.info("AiDexBleManager", "Key exchange not available (no cipher in this build)");
    }

    /** The key exchange finished: the live descriptors are enabled for streaming. */
    public void onKeyExchangeComplete() {
        this.keyExchangeDone = true;
        this.authState.retryCount = 0;
        refreshLiveCccds(CccdPhase.ENTER_STREAMING, "key-exchange-complete");
    }

    /** Forgets the secured session and the setup so the next connection starts over. */
    public void resetSession() {
        this.link.state.sessionKey = null;
        this.sessionKey = null;
        this.keyExchangeStarted = false;
        this.keyExchangeDone = false;
        clearSetupState();
    }

    /** Clears the setup's CCCD chain and pending-descriptor state. */
    public void clearSetupState() {
        this.cccdQueue.clear();
        this.pendingCccd = null;
        this.cccdAwaitingBond = null;
        this.cccdPending = false;
        this.cccdInFlight = false;
        this.cccdIndex = 0;
        this.cccdPhase = CccdPhase.NONE;
        this.handler.removeCallbacks(this.cccdTimeout);
    }

    /**
     * Asks the sensor for its default parameters (kind) through the secured channel. The project
     * states no opcode for this request and nothing that builds the apply plan from its answer
     * (no ApplyPlan is made anywhere), so nothing is sent.
     */
    public void requestDefaultParams(int kind, String reason) {
        Logger.info("AiDexBleManager", "requestDefaultParams(" + kind + ", " + reason + "): request not stated in this build");
    }

    /** Asks for the sensor's start time again (the legacy request); nothing is sent without a session key. */
    public void requestLegacyStartTime2(String reason) {
        Logger.info("AiDexBleManager", "requestLegacyStartTime(" + reason + "): session key not ready");
    }

    /** The default-parameter apply failed: its state is dropped. */
    public void abortDefaultApply(String reason, String message) {
        this.sensorState = null;
        this.statusMessage = message;
        this.handler.postDelayed(new BleTimerTask(this, 11), 10000L);
        Logger.warn("AiDexBleManager", "Default param apply aborted (" + reason + ")");
    }

    /** Gives up the session: the link is closed and a reconnect follows after the recovery delay. */
    public void abortWithReason(String reason) {
        Logger.warn("AiDexBleManager", "Aborting session: " + reason);
        this.lastErrorReason = reason;
        abortAttempt(reason);
    }

    /** Ends the current connect attempt and schedules the next one (BleTimerTask kind 27). */
    public void abortAttempt(String reason) {
        Logger.warn("AiDexBleManager", "Connect attempt aborted: " + reason);
        this.authState.retryCount++;
        this.stateLabel = "Reconnecting";
        setPhase(SensorState.IDLE);
        clearSetupState();
        closeGatt();
        if (!isStopping()) {
            this.handler.postDelayed(new BleTimerTask(this, 27), this.authState.recoveryDelayMillis());
        }
    }

    /** A setup that went wrong: disconnect and wait for its callback (forced after 5 s, BleTimerTask kind 21). */
    public void recoverInvalidSetup(String reason) {
        Logger.warn("AiDexBleManager", "Recovering invalid setup: " + reason);
        this.ownerState = RecoveryState.DISCONNECTING;
        disconnect();
        this.handler.postDelayed(new BleTimerTask(this, 21), 5000L);
    }

    /** The invalid-setup recovery's disconnect is over (or forced): the link is closed and connected again. */
    public void recoverInvalidSetup() {
        this.ownerState = RecoveryState.NONE;
        abortAttempt("invalid-setup");
    }

    /** A connection that went stale: closed, then connected again (at once unless delayed). */
    public void recoverStaleConnection(String reason, boolean delayed) {
        Logger.info("AiDexBleManager", "Recovering stale connection: " + reason);
        this.connected = false;
        setPhase(SensorState.IDLE);
        closeGatt();
        connectDevice(delayed ? this.authState.recoveryDelayMillis() : 0L);
    }

    /** Logs why a queued operation or state was reset. */
    public void logResetDiagnostics(long now, String reason, String detail) {
        Logger.info("AiDexBleManager", "reset " + reason + " " + detail + " phase=" + this.connectionPhase + " at " + now);
    }

    /** Starts the broadcast scan for this sensor (BleScanCallback mode 0); one runs at a time unless forced. */
    public void startBroadcastScan(String reason, boolean force) {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        android.bluetooth.le.BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            Logger.info("AiDexBleManager", "Broadcast scan (" + reason + "): no scanner");
            return;
        }
        if (this.broadcastScanning && !force) {
            return;
        }
        stopBroadcastScan();
        BleScanCallback callback = new BleScanCallback(0, this);
        this.broadcastCallback = callback;
        this.broadcastScanning = true;
        this.broadcastScanStartMillis = System.currentTimeMillis();
        Logger.info("AiDexBleManager", "Broadcast scan started (" + reason + ")");
        try {
            scanner.startScan(callback);
        } catch (Throwable error) {
            Logger.warn("AiDexBleManager", "Broadcast scan failed to start: " + error);
            this.broadcastScanning = false;
        }
    }

    void stopBroadcastScan() {
        BleScanCallback callback = this.broadcastCallback;
        this.broadcastCallback = null;
        this.broadcastScanning = false;
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        android.bluetooth.le.BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (callback != null && scanner != null) {
            try {
                scanner.stopScan(callback);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Stops the broadcast scan and refreshes it after a minute (as the sensor scan's restart, 60000 ms), or at once. */
    public void rescheduleBroadcastScan(String reason, boolean now) {
        stopBroadcastScan();
        this.handler.removeCallbacks(this.broadcastScanRefresh);
        if (!this.released) {
            Logger.debug("AiDexBleManager", "Broadcast scan rescheduled (" + reason + ")");
            this.handler.postDelayed(this.broadcastScanRefresh, now ? 0L : 60000L);
        }
    }

    /** A broadcast scan that has run a minute or longer (the restart interval) is stopped; answers whether it was. */
    public boolean forceStopStaleScan(String reason) {
        if (!this.broadcastScanning || System.currentTimeMillis() - this.broadcastScanStartMillis < 60000L) {
            return false;
        }
        Logger.info("AiDexBleManager", "Stopping stale broadcast scan (" + reason + ")");
        stopBroadcastScan();
        return true;
    }

    /**
     * A manufacturer payload from the sensor's advertisement (or its connected broadcast): its
     * glucose (AiDexBroadcastCodec, a stand-in for the unstated layout) is published as a reading.
     */
    public void handleBroadcastPayload(String source, byte[] payload, boolean fromScan) {
        int mgdl = AiDexBroadcastCodec.glucoseMgdl(payload);
        Logger.debug("AiDexBleManager", "Broadcast payload (" + source + ") of " + payload.length + " bytes: " + mgdl + " mg/dL");
        if (mgdl > 0) {
            this.lastReadingMillis = System.currentTimeMillis();
            publishGlucose(this.SerialNumber, 0, tk.gardetor.Applic.unit == 1 ? mgdl / 18.0182f : mgdl, 0.0f, this.lastReadingMillis);
        }
    }

    /** The link's callbacks: a new link discovers its services; descriptor writes go to the CCCD chain (GattCallbackTask kind 0). */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.connectedGatt = gatt;
            discoverServicesIfNeeded(gatt, "connected");
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            this.connectedGatt = null;
            this.servicesReady = false;
            setPhase(SensorState.IDLE);
        }
    }

    /**
     * Services found: the CCCD chain enables the notifications of the device's notifying
     * characteristics (GattTaskRunnable kind 6), and its end starts the key exchange (onCccdWritten).
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        this.servicesReady = status == BluetoothGatt.GATT_SUCCESS;
        if (this.servicesReady) {
            setPhase(SensorState.CCCD_CHAIN);
            this.cccdPhase = CccdPhase.NONE;
            queueCharacteristicSetup();
            this.handler.post(new GattTaskRunnable(this, gatt, 6));
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {
        this.handler.post(new GattCallbackTask(this, gatt, descriptor.getCharacteristic().getUuid(), status));
    }

    /** The advertised name holds the serial without its "X-" (as the broadcast scan matches it). */
    @Override
    public boolean matchesDevice(String name) {
        return name != null && kotlin.text.StringsKt.contains(name, SerialNames.toAdvertisedName(this.SerialNumber), true);
    }
}
