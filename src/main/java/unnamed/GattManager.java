package unnamed;

import java.util.ArrayList;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.SuperGattCallback;

/**
 * The managed Sibionics driver (log tag "SibionicsManaged"): its state (ConnectionState3), the
 * characteristics it uses, its timers (TimeoutTask, by kind), the battery reads of its setup,
 * stabilization and periodic phases, the record numbers it has received, and its status text. The
 * GATT callbacks run on its handler (GattCallbackRunnable, GattCallbackTask); the sensor's frames
 * are parsed by SibionicsSensorCallback.
 */
public class GattManager extends SuperGattCallback {
    /** The Bluetooth SIG's Battery service and Battery Level characteristic. */
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    public final Handler handler;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile ConnectionState3 state = ConnectionState3.IDLE;
    public volatile String statusText = "";
    public volatile String lastEvent;
    public volatile String sensorName;
    public volatile BluetoothGatt retiredGatt;
    public volatile BluetoothGattCharacteristic writeCharacteristic;
    public volatile BluetoothGattCharacteristic notifyCharacteristic;
    public volatile BluetoothGattCharacteristic controlCharacteristic;
    public final TimeoutTask lossCheck = new TimeoutTask(this, 0);
    public final TimeoutTask authTimeout = new TimeoutTask(this, 1);
    public final TimeoutTask connectTimeout = new TimeoutTask(this, 2);
    public final TimeoutTask discoveryTimeout = new TimeoutTask(this, 3);
    public final TimeoutTask batteryReadTimeout = new TimeoutTask(this, 4);
    public final TimeoutTask watchdogTask = new TimeoutTask(this, 8);
    public final TimeoutTask retryTask = new TimeoutTask(this, 9);
    public final TimeoutTask reconnectTask = new TimeoutTask(this, 15);
    public final TimeoutTask commandTimeout = new TimeoutTask(this, 16);
    public final TimeoutTask probeTimeout = new TimeoutTask(this, 17);
    /** The 30 s data retry of the Chinese protocol: polls and re-arms itself while the family is CHINESE. */
    public final TimeoutTask dataRetry = new TimeoutTask(this, 18);
    /** The 60 s idle check of the Chinese protocol, restarted by every record batch: polls and re-arms itself. */
    public final TimeoutTask idleCheck = new TimeoutTask(this, 19);
    /** Starts the stream 3 s after the first V120 batch (TimeoutTask kind 14: pollStream while streaming). */
    public final TimeoutTask streamStarter = new TimeoutTask(this, 14);
    /** The stream start was requested on this link; streamScheduled: its 3 s start is posted and has not run yet. */
    public volatile boolean streamRequested;
    public volatile boolean streamScheduled;
    /** The sensor's protocol family, learned from its frames and kept per serial in SensorPrefsStore. */
    public volatile ProbeMode sensorType = ProbeMode.UNKNOWN;
    /** The record numbers received, each once; their count is receivedCount. */
    public final java.util.HashSet<Integer> receivedNumbers = new java.util.HashSet<>();
    /** The sensor's stored readings ("SJR1" records by record number); null without an application context. */
    public final FileRecordStore recordStore;
    public volatile ExecutionPhase pendingBatteryRead;
    public volatile Integer batteryLevel;
    public volatile boolean stabilized;
    public volatile boolean stabilizationReadPending;
    public volatile boolean periodicReadPending;
    public volatile Object pendingRequest;
    public volatile List queuedCommands = java.util.Collections.emptyList();
    public volatile boolean destroyed;
    public volatile boolean closing;
    public volatile boolean paused;
    public volatile boolean stopRequested;
    public volatile boolean fastReconnect;
    public volatile boolean foregroundMode;
    public volatile boolean authPending;
    public volatile boolean unlockPending;
    public volatile boolean handshakeStarted;
    public volatile boolean handshakeDone;
    public volatile boolean notificationsEnabled;
    public volatile boolean servicesDiscovered;
    public volatile boolean dataRequested;
    public volatile boolean needsResync;
    public volatile boolean discardNotified;
    public volatile boolean resetPending;
    public volatile boolean resetInProgress;
    public volatile boolean resetDisconnectPending;
    public volatile boolean backfillActive;
    public volatile int backfillPagesRemaining;
    public volatile int failureCount;
    public volatile int highWater = -1;
    public volatile int receivedCount;
    public volatile long connectedAtMillis;
    public volatile long lastDataTime;
    public volatile long lastClock;
    public volatile long pendingTime;
    public final Object stateLock = new Object();

    public GattManager(String serial, long startTime) {
        super(serial, startTime, 0);
        HandlerThread thread = new HandlerThread("SibionicsManaged-" + serial);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.recordStore = Applic.appContext == null ? null
                : new FileRecordStore(new java.io.File(Applic.appContext.getFilesDir(), "sibionics-" + serial + ".sjr"));
        if (Applic.appContext != null && serial != null) {
            this.sensorType = SensorPrefsStore.load(Applic.appContext, serial);
        }
    }

    public static String idleStatus() {
        return "Waiting for data";
    }

    public static String connectedStatus() {
        return "Connected";
    }

    public static String disconnectedStatus() {
        return "Disconnected";
    }

    public static String connectTimeoutStatus() {
        return "Connection timed out";
    }

    public static String streamTimeoutStatus() {
        return "No data for 3 minutes";
    }

    public void setStatus(String status) {
        this.statusText = status;
    }

    public void recordEvent(String event) {
        this.lastEvent = event;
        Logger.info("SibionicsManaged", event + " serial=" + this.SerialNumber);
    }

    public void warnRepeat(String message) {
        Logger.warn("SibionicsManaged", message + " serial=" + this.SerialNumber);
    }

    public boolean isCurrentGatt(BluetoothGatt other) {
        return other != null && other == this.gatt;
    }

    /** The device of a recovered advertisement: connections go to it from now on. */
    public void bindDevice(BluetoothDevice found) {
        this.device = found;
        setDeviceAddress(found.getAddress());
    }

    /** The address the sensor was connected at, kept for the next start. */
    public void rememberAddress(String address) {
        setDeviceAddress(address);
        if (Applic.appContext != null) {
            Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                    .putString("sibionics_address_" + this.SerialNumber, address).apply();
        }
    }

    /** A dropped link clears the device (GattCallbackRunnable): the reconnect rebuilds it from the address remembered. */
    @Override
    public boolean connect(long delayMs) {
        if (this.device == null && this.address != null && SensorManager.adapter != null) {
            this.device = SensorManager.adapter.getRemoteDevice(this.address);
        }
        return super.connect(delayMs);
    }

    /** The record number to ask the sensor for next: the one after the highest received. */
    public int nextRecordNo() {
        return this.highWater + 1;
    }

    /** The time of the sensor's newest record, to sync the clock with. */
    public void syncClock(long time) {
        this.lastClock = time;
    }

    public void cancelCommand() {
        this.handler.removeCallbacks(this.commandTimeout);
    }

    public void cancelTimers() {
        this.handler.removeCallbacks(this.commandTimeout);
        this.handler.removeCallbacks(this.authTimeout);
        this.handler.removeCallbacks(this.connectTimeout);
        this.handler.removeCallbacks(this.discoveryTimeout);
    }

    /** Drops queued and pending writes and the retry of the write queue. */
    public void cancelPendingOperations() {
        this.pendingRequest = null;
        this.queuedCommands = java.util.Collections.emptyList();
        this.handler.removeCallbacks(this.retryTask);
    }

    /** Forgets what the last link's handshake established. */
    public void clearSession() {
        this.handshakeStarted = false;
        this.handshakeDone = false;
        this.authPending = false;
        this.dataRequested = false;
    }

    /** Reconnects after delayMs (TimeoutTask kind 15: close the GATT, connect). */
    public void scheduleReconnect(long delayMs, String reason) {
        Logger.info("SibionicsManaged", "reconnect in " + delayMs + " ms (" + reason + ") serial=" + this.SerialNumber);
        this.handler.removeCallbacks(this.reconnectTask);
        this.handler.postDelayed(this.reconnectTask, delayMs);
    }

    /** The saved sensor was not seen: it is tried again after delayMs. */
    public void scheduleTimeout(long delayMs, String reason) {
        scheduleReconnect(delayMs, reason);
    }

    /** Reads the standard battery level for a phase; the answer is awaited 5 s (TimeoutTask kind 4). */
    public void readBattery(ExecutionPhase phase) {
        BluetoothGatt current = this.gatt;
        BluetoothGattService service = current == null ? null : current.getService(BATTERY_SERVICE);
        BluetoothGattCharacteristic level = service == null ? null : service.getCharacteristic(BATTERY_LEVEL);
        if (level == null || this.pendingBatteryRead != null || !current.readCharacteristic(level)) {
            return;
        }
        this.pendingBatteryRead = phase;
        this.handler.removeCallbacks(this.batteryReadTimeout);
        this.handler.postDelayed(this.batteryReadTimeout, 5000L);
    }

    /** A battery read ended, with the level or null; a level read while stabilizing ends that phase. */
    public void finishBatteryRead(ExecutionPhase phase, Integer level) {
        if (level != null) {
            this.batteryLevel = level;
            if (phase == ExecutionPhase.STABILIZATION) {
                this.stabilized = true;
            }
        }
    }

    /** Writes a command frame to the sensor's write characteristic, with or without a write response. */
    public void sendCommand(String label, byte[] frame, boolean withResponse) {
        BluetoothGatt current = this.gatt;
        BluetoothGattCharacteristic characteristic = this.writeCharacteristic;
        if (current == null || characteristic == null) {
            warnRepeat(label + " not sent: not connected");
            return;
        }
        characteristic.setWriteType(withResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(frame);
        if (current.writeCharacteristic(characteristic)) {
            recordEvent("sent " + label);
        } else {
            warnRepeat(label + " write failed");
        }
    }

    /** Retries service discovery 1.5 s after a discovery that started (DispatchTask2 kind 14). */
    public final Runnable discoveryRetry = () -> {
        BluetoothGatt current = this.gatt;
        if (current != null && this.state == ConnectionState3.DISCOVERING && !this.servicesDiscovered && !this.stopRequested) {
            startDiscovery(current, "retry");
        }
    };

    /** Starts service discovery on the link; false when the stack refused it. */
    public boolean startDiscovery(BluetoothGatt current, String reason) {
        boolean started = current.discoverServices();
        if (started) {
            recordEvent("service discovery (" + reason + ")");
        } else {
            warnRepeat("service discovery (" + reason + ") not started");
        }
        return started;
    }

    // The local algorithm rebuild (AlgorithmRebuildTask kind 2): its inputs, the token of the
    // latest request, and the state the last committed rebuild left.
    public volatile String sensorId;
    public volatile long rebuildToken;
    public volatile boolean rebuildPending;
    public volatile boolean historyDirty;
    public volatile boolean historyTransferActive;
    public volatile int busyCount;
    public volatile int inFlightRequests;
    public volatile long deferralStartMillis;
    public volatile RawReadingLog readingLog;
    public volatile AlgorithmSelection selection;
    public volatile ReadingSource source;
    public volatile String settingText;
    public volatile float settingScale;
    public volatile AlgorithmState algorithmState;
    public volatile int revision;
    public volatile int nextIndex;
    public volatile int lastIndex = -1;
    public volatile int processedIndex = -1;
    public volatile int pendingIndex = -1;
    public volatile int retryCount;
    public volatile long lastTime;
    public volatile float lastValue;
    public volatile float lastRawValue;
    public volatile int lastState;
    public volatile float lastRate = Float.NaN;
    public volatile long sensorStartMillis;
    public final Object sampleLock = new Object();
    /** The rebuilt samples shown for this sensor, replaced by each committed rebuild. */
    public final ArrayList samples = new ArrayList();
    /** The calibration anchors the rebuild takes into account. */
    public final ArrayList anchorList = new ArrayList();

    /** Asks for a rebuild after delayMs; a newer request makes the older one void. */
    public void scheduleRebuild(long delayMs, String reason) {
        long token = ++this.rebuildToken;
        this.rebuildPending = true;
        Logger.info("SibionicsManaged", "algorithm rebuild in " + delayMs + " ms (" + reason + ") serial=" + this.SerialNumber);
        this.handler.postDelayed(new AlgorithmRebuildTask(this, token, 2), delayMs);
    }

    /** What a committed rebuild was made with: the algorithm, the source, the settings and the revision. */
    public String rebuildFingerprint(AlgorithmSelection selection) {
        return (selection == null ? "" : selection.name()) + "|" + (this.source == null ? "" : this.source.name())
                + "|" + this.settingText + "|" + this.settingScale + "|" + this.revision;
    }

    /**
     * Runs the local algorithm over the raw readings. The first commit does not state the
     * algorithm: a stand-in rebuilds the samples shown as they are, its state the count of readings.
     */
    public RebuildResult runLocalAlgorithm(List readings, AlgorithmSelection selection, ReadingSource source, String settingText, float settingScale) {
        return new RebuildResult(new ArrayList(this.samples), readings, new AlgorithmState(String.valueOf(readings.size())));
    }

    public void onSensorStartChanged() {
        recordEvent("sensor start " + this.sensorStartMillis);
    }

    public void replaceSamples(List rebuilt) {
        this.samples.clear();
        this.samples.addAll(rebuilt);
    }

    public void notifySamples(List rebuilt) {
        recordEvent("rebuilt samples " + rebuilt.size());
    }

    public List anchors() {
        return this.anchorList;
    }

    // Timers of the link that a disconnect drops (GattCallbackRunnable): the journal backfill page
    // (TimeoutTask kind 12), the clock sync (kind 7), the periodic battery read (kind 6), the
    // stream-loss check (kind 0). No bonding step is posted by this driver, so bondTask is none.
    public final TimeoutTask historyTask = new TimeoutTask(this, 12);
    public final TimeoutTask syncTask = new TimeoutTask(this, 7);
    public final TimeoutTask readTask = new TimeoutTask(this, 6);
    public final TimeoutTask keepAliveTask = this.lossCheck;
    public volatile Runnable bondTask;
    /** Counts the links this driver got and when the last came up. */
    public final ConnectionMonitor connectionMonitor = new ConnectionMonitor();

    public static final class ConnectionMonitor {
        public volatile int connectCount;
        public volatile long lastConnectedMillis;

        public void onConnected() {
            this.connectCount++;
            this.lastConnectedMillis = System.currentTimeMillis();
        }
    }

    /** Authentication did not finish (TimeoutTask kind 1): the link is closed and tried again in 8 s. */
    public void failAuthentication(String reason) {
        Logger.warn("SibionicsManaged", reason + " serial=" + this.SerialNumber);
        this.failureCount++;
        this.authPending = false;
        setStatus("Authentication failed");
        clearSession();
        closeGatt();
        this.state = ConnectionState3.IDLE;
        scheduleReconnect(8000L, reason);
    }

    /**
     * Tries another way back to the sensor after a failed connect; answers whether one was taken
     * (the caller then schedules no reconnect). This driver has no other way (no rescan for a moved
     * device is in this project), so the failure is only counted.
     */
    public boolean tryRecover(String reason, boolean fromTimeout) {
        this.failureCount++;
        recordEvent("recover (" + reason + ") failures=" + this.failureCount);
        return false;
    }

    /** A disconnect that may be a failed connect: handled (true) only when a recovery was taken. */
    public boolean handleConnectFailure(String reason, boolean wasConnecting) {
        return wasConnecting && tryRecover(reason, false);
    }

    /** The write watchdog (TimeoutTask kind 8): a write whose answer never came is dropped and the queue goes on. */
    public void onWatchdog() {
        if (this.pendingRequest != null) {
            warnRepeat("write watchdog: no answer to " + this.pendingRequest);
            this.pendingRequest = null;
        }
        processWriteQueue("watchdog");
    }

    /**
     * Writes the next queued command unless one is waiting for its answer. The commands and their
     * frames are the Sibionics protocol's, which is not in this project: nothing queues them here.
     */
    public void processWriteQueue(String reason) {
        if (this.pendingRequest != null || this.queuedCommands.isEmpty()) {
            return;
        }
        List queue = new ArrayList(this.queuedCommands);
        Object next = queue.remove(0);
        this.queuedCommands = queue;
        this.pendingRequest = next;
        if (next instanceof byte[]) {
            sendCommand("queued (" + reason + ")", (byte[]) next, true);
        }
        this.handler.removeCallbacks(this.watchdogTask);
        this.handler.postDelayed(this.watchdogTask, 5000L);
    }

    /** Publishes the readings batched since the last flush (TimeoutTask kind 11). */
    public void flushPending() {
        flush();
    }

    /**
     * Starts the V120 stream (TimeoutTask kind 14). Its start frame is not in this project: a
     * stand-in sends the V120 data request (command 8, as SibionicsSensorCallback frames it) for the next record.
     */
    public void pollStream() {
        this.streamScheduled = false;
        this.streamRequested = true;
        int recordNo = (int) GlucoseUiHelpers.coerceInRange(nextRecordNo(), 0, 65535);
        byte[] request = new byte[]{6, 8, (byte) recordNo, (byte) (recordNo >>> 8), 0, 0, 0};
        request[6] = ListArrayUtils.checksum(6, request);
        sendCommand("stream-start", ListArrayUtils.rc4Transform(request), true);
    }

    /**
     * Polls the Chinese protocol for new records. Its poll frame is not in this project: a stand-in
     * in its framing (0xAA 0x55, command, checksum) asks with the records command (9) from the next record.
     */
    public void poll(boolean force) {
        this.dataRequested = true;
        int recordNo = (int) GlucoseUiHelpers.coerceInRange(nextRecordNo(), 0, 65535);
        byte[] request = new byte[]{(byte) 0xAA, 0x55, 9, (byte) recordNo, (byte) (recordNo >>> 8), 0};
        request[5] = ListArrayUtils.checksum(5, request);
        sendCommand(force ? "poll(forced)" : "poll", request, true);
    }

    /** The handshake stalled (TimeoutTask kind 16): it starts over on a new link. */
    public void restartHandshake() {
        clearSession();
        closeGatt();
        this.state = ConnectionState3.IDLE;
        scheduleReconnect(500L, "handshake restart");
    }

    /** The Chinese protocol did not answer its probe (TimeoutTask kind 17): the sensor is taken as V120 from now on. */
    public void onProbeFailed(String reason) {
        Logger.info("SibionicsManaged", reason + "; using V120 serial=" + this.SerialNumber);
        this.sensorType = ProbeMode.V120;
        if (Applic.appContext != null && this.SerialNumber != null) {
            SensorPrefsStore.save(Applic.appContext, this.SerialNumber, ProbeMode.V120);
        }
        restartHandshake();
    }

    // The records of a batch (SibionicsSensorCallback): the key group the sensor was opened with,
    // the keys kept for the next link, and the readings emitted from the records.
    public volatile KeyGroup primaryKey = KeyGroup.PLAIN;
    /** The key group tried after the primary one did not answer (null: none tried). */
    public volatile KeyGroup fallbackKey;
    public volatile int fallbackAttempt;
    public volatile String deviceId;
    public volatile byte[] serialKey;
    public volatile byte[] sessionKey;
    public final SibionicsKeyStore keyStore = new SibionicsKeyStore();
    /** The number of the newest record emitted as a current reading (-1: none yet). */
    public volatile int emittedIndex = -1;
    public final ArrayList pendingReadings = new ArrayList();

    /** The time a record is stamped with. */
    public static Long timeFor(long time) {
        return Long.valueOf(time);
    }

    /** A record as a current reading; null when it is not live or not newer than the last one emitted. */
    public SibionicsRebuiltReading toReading(int index, float mmol, float mgdl, float temperatureC, int impedance, long timeMillis, boolean live) {
        if (!live || index <= this.emittedIndex) {
            return null;
        }
        return new SibionicsRebuiltReading(timeMillis, mgdl, mgdl, temperatureC, impedance, index, null);
    }

    /** Publishes the readings of the previous batch that are still waiting. */
    public void flush() {
        synchronized (this.pendingReadings) {
            ArrayList waiting = new ArrayList(this.pendingReadings);
            this.pendingReadings.clear();
            emitReadings(waiting);
        }
    }

    /** Stores each reading as this sensor's current one; one the history refuses waits for the next flush. */
    public void emitReadings(List readings) {
        for (Object element : readings) {
            SibionicsRebuiltReading reading = (SibionicsRebuiltReading) element;
            if (HistorySyncAccess.storeCurrentReading(reading.sampleMs, reading.glucoseMgdl, reading.rawMgdl, 0.0f, this.SerialNumber)) {
                this.emittedIndex = Math.max(this.emittedIndex, reading.index);
                this.lastTime = reading.sampleMs;
                this.lastValue = reading.glucoseMgdl;
            } else {
                synchronized (this.pendingReadings) {
                    this.pendingReadings.add(reading);
                }
            }
        }
    }

    /** A batch arrived: the stream is alive (TimeoutTask kind 0 reads lastDataTime). */
    public void afterBatch() {
        this.lastDataTime = System.currentTimeMillis();
        this.failureCount = 0;
    }

    /** Whether the batch reached the present: until it does, the sensor is still sending old records. */
    public void applyValid(boolean valid) {
        this.backfillActive = !valid;
    }

    /** After a batch the readings are rebuilt; once the present is reached no resync is needed. */
    public void finishBatch(boolean complete) {
        if (complete) {
            this.needsResync = false;
        }
        scheduleRebuild(0L, complete ? "record batch" : "backfill batch");
    }

    /** The sensor repeated an answer to a step already passed. */
    public void handleKeyType(AuthKeyType keyType) {
        recordEvent("repeated answer " + keyType.name() + " in " + this.state);
    }

    // The algorithm restore from the local journal (CheckpointRestoreTask): the generation of the
    // latest restore request and the inputs it must still match when it runs.
    public volatile long activeGeneration;
    public volatile boolean pendingRestore;
    public volatile long expectedRevision;
    public volatile CheckpointInputs expectedInputs;
    public volatile SensorMode expectedMode;
    public volatile String expectedTag;
    public volatile float expectedThreshold;
    public volatile GlucoseEstimator algorithm;
    public volatile int checkpointIndex = -1;
    public volatile boolean hasCheckpoint;
    public volatile boolean restored;

    /** Goes on with the readings after delayMs (the rebuild over the raw reading log). */
    public void schedule(long delayMs) {
        scheduleRebuild(delayMs, "checkpoint restore");
    }

    /** No usable checkpoint at index: the algorithm starts again from the raw readings. */
    public void abortRestore(int index, String reason) {
        Logger.warn("SibionicsManaged", "algorithm restore at idx=" + index + " aborted: " + reason + " serial=" + this.SerialNumber);
        this.hasCheckpoint = false;
        this.restored = false;
    }

    /** The restored algorithm goes on from the checkpoint's index. */
    public void applyCheckpoint() {
        this.nextIndex = this.checkpointIndex;
        this.processedIndex = this.lastIndex;
    }

    /**
     * The mark of a Sibionics sensor's name: the native sensor list leaves names with it out of its
     * records (CgmHelpers.parseSensorRecord), and this driver serves them. The name after it is the
     * one the sensor advertises (SibionicsUuids.uuidFor).
     */
    public static final String NAME_MARK = "SIBI:";

    /** A Sibionics sensor: its name has the mark, or this driver's probing learned its family (SensorPrefsStore). */
    public static boolean isSibionics(android.content.Context context, String serial) {
        return serial != null && (serial.regionMatches(true, 0, NAME_MARK, 0, NAME_MARK.length())
                || SensorPrefsStore.load(context, serial) != ProbeMode.UNKNOWN);
    }

    /** The advertised name, behind the mark, is the sensor's name. */
    @Override
    public boolean matchesDevice(String name) {
        return name != null && super.matchesDevice(NAME_MARK + SibionicsUuids.uuidFor(name));
    }

    /** connectGatt was called: the link is awaited 30 s (TimeoutTask kind 2). */
    @Override
    public void afterConnectGatt(BluetoothGatt gatt) {
        this.state = ConnectionState3.CONNECTING;
        this.handler.removeCallbacks(this.connectTimeout);
        this.handler.postDelayed(this.connectTimeout, 30000L);
    }

    /** The sensor's frames, parsed on the handler (SibionicsSensorCallback's frame kinds). */
    public final SibionicsSensorCallback frameParser = new SibionicsSensorCallback(1, this, GattManager.class, "onFrame", "onFrame([B)V", 0, 17);

    /** The link's callbacks run on the handler: its state (GattCallbackRunnable) and battery reads (GattCallbackTask kind 2). */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        this.handler.post(new GattCallbackRunnable(this, gatt, status, newState));
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        this.handler.post(() -> servicesDiscovered(gatt, status));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {
        this.handler.post(() -> notificationsEnabled(gatt, status));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (isCurrentGatt(gatt) && characteristic == this.notifyCharacteristic) {
            this.handler.post(() -> this.frameParser.invoke(value));
        }
    }

    /**
     * Discovery ended (still under the discovery timeout, TimeoutTask kind 3): the Sibionics service's
     * writable characteristic takes the commands and its notifying one gives the frames, whose
     * notifications are turned on (ENABLING_NOTIFY). Without the service, the timeout reconnects.
     */
    void servicesDiscovered(BluetoothGatt current, int status) {
        if (!isCurrentGatt(current) || this.state != ConnectionState3.DISCOVERING) {
            return;
        }
        this.servicesDiscovered = true;
        BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? current.getService(SibionicsUuids.serviceUuid) : null;
        if (service == null) {
            warnRepeat("Sibionics service not found");
            return;
        }
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            int properties = characteristic.getProperties();
            if (this.writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                this.writeCharacteristic = characteristic;
            }
            if (this.notifyCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                this.notifyCharacteristic = characteristic;
            }
        }
        this.state = ConnectionState3.ENABLING_NOTIFY;
        if (!enableNotification("SibionicsManaged", current, this.notifyCharacteristic, android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            warnRepeat("notifications not enabled");
        }
    }

    /**
     * The frames come: the handshake starts by the family learned. Unknown: the Chinese protocol is
     * probed with a poll (PROBING_CHINESE, 10 s, TimeoutTask kind 17; no answer: V120). Chinese: the
     * records are polled (30 s data retry). V120: authentication, whose bytes the native library gives
     * (Natives.siAuthBytes, as for SiGattConnection); without them the auth timeout (kind 1) reconnects.
     */
    void notificationsEnabled(BluetoothGatt current, int status) {
        if (!isCurrentGatt(current) || this.state != ConnectionState3.ENABLING_NOTIFY || status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        this.handler.removeCallbacks(this.discoveryTimeout);
        this.notificationsEnabled = true;
        this.handshakeStarted = true;
        if (this.sensorType == ProbeMode.UNKNOWN) {
            this.state = ConnectionState3.PROBING_CHINESE;
            poll(false);
            this.handler.postDelayed(this.probeTimeout, 10000L);
        } else if (this.sensorType == ProbeMode.CHINESE) {
            this.state = ConnectionState3.REQUESTING_DATA;
            poll(false);
            this.handler.removeCallbacks(this.dataRetry);
            this.handler.postDelayed(this.dataRetry, 30000L);
        } else {
            this.state = ConnectionState3.AUTHENTICATING;
            this.authPending = true;
            this.handler.postDelayed(this.authTimeout, 15000L);
            byte[] auth = tk.gardetor.Natives.siAuthBytes(this.dataptr);
            if (auth != null) {
                sendCommand("auth", auth, true);
            } else {
                warnRepeat("no authentication bytes (native library not loaded)");
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        if (BATTERY_LEVEL.equals(characteristic.getUuid())) {
            this.handler.post(new GattCallbackTask(this, gatt, status, value));
        }
    }
}
