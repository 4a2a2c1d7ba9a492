package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.SuperGattCallback;

/**
 * The Anytime (CT2..CT5) sensor connection (log tag "Anytime"): the state of its link
 * (ConnectionState), its write queue (one frame at a time, pumped by ConnectionTask's default
 * kind), the history backfill with its pull, retry and missing-range bookkeeping, and the timers
 * that ConnectionTask runs on its handler: 0 no-data watchdog, 1 fallback pull, 2 telemetry,
 * 3 backfill step, 4 history pull timeout, 5 protocol timeout, 6 missing ranges, 9 post-init
 * backfill, 12 reconnect, 13/15 service discovery, 14 connect watchdog, 17 CCCD write timeout,
 * 18 write pump.
 * <p>
 * The sensor's service and characteristic UUIDs and the layouts of its request and reply frames
 * are not stated in this project: the frame builders are plain stand-ins (see each), txCharacteristic
 * stays unset (so a queued frame fails as "write characteristic unavailable") and replies are only
 * logged. The frames ConnectionTask states itself (the CT4 fallback frames) go through send.
 */
public class AnytimeConnection extends SuperGattCallback {
    static final String TAG = "Anytime";
    /** One reading every three minutes (ConnectionTask kind 8's estimate). */
    static final long READING_INTERVAL_MS = 180000L;
    /** The connect watchdog (ConnectionTask kind 14 reports Math.max(20000, 180000) ms). */
    static final long CONNECT_WATCHDOG_MS = Math.max(20000, 180000);
    /** Chosen here: the project states no pause between two backfill pulls. */
    static final long BACKFILL_STEP_DELAY_MS = 1000L;
    /** Chosen here: how often the no-data watchdog looks (its limit, 720000 ms, is ConnectionTask's). */
    static final long NO_DATA_CHECK_MS = 60000L;
    /** Chosen here: how long service discovery may take before it is retried or reset. */
    static final long DISCOVERY_TIMEOUT_MS = 15000L;

    /** The order in which queued frames go out: a lower ordinal first. */
    public enum WritePriority {
        NORMAL,
        BACKGROUND
    }

    /** What is known of the sensor itself: its model and the last record id it holds (0 while unknown). */
    public static final class DeviceInfo {
        public volatile DeviceModel model;
        public volatile int endNumber;

        public DeviceInfo(DeviceModel model) {
            this.model = model;
        }
    }

    /** The sensor's configuration as last reported: the id of its last record (0 or less while unknown). */
    public static final class SensorConfig {
        public volatile int sensorEndId;
    }

    public final Handler handler;
    /**
     * The sensor (model and end number). It hides SuperGattCallback's Bluetooth device, which this
     * class reaches as super.device.
     */
    public final DeviceInfo device;
    public final SensorConfig config = new SensorConfig();
    public volatile ConnectionState state = ConnectionState.IDLE;

    public final ConnectionTask noDataWatchdogTask = new ConnectionTask(this, 0);
    public final ConnectionTask fallbackPullTask = new ConnectionTask(this, 1);
    public final ConnectionTask telemetryTask = new ConnectionTask(this, 2);
    public final ConnectionTask backfillTask = new ConnectionTask(this, 3);
    public final ConnectionTask historyPullTimeoutTask = new ConnectionTask(this, 4);
    public final ConnectionTask protocolTimeoutTask = new ConnectionTask(this, 5);
    public final ConnectionTask deferredRangeTask = new ConnectionTask(this, 6);
    public final ConnectionTask reconnectTask = new ConnectionTask(this, 12);
    public final ConnectionTask discoveryWedgeTask = new ConnectionTask(this, 13);
    public final ConnectionTask connectWatchdogTask = new ConnectionTask(this, 14);
    public final ConnectionTask discoveryRetryTask = new ConnectionTask(this, 15);
    public final ConnectionTask cccdTimeoutTask = new ConnectionTask(this, 17);
    public final ConnectionTask writeTask = new ConnectionTask(this, 18);

    /** The frames waiting to be written (WriteFrame), in priority order; also the lock of the write state. */
    public final ArrayList writeQueue = new ArrayList();
    public volatile WriteFrame currentWrite;
    public volatile boolean writeInFlight;
    public volatile long writeStartedAtMs;
    public volatile boolean awaitingResponse;
    /** The opcode (first byte) of the frame whose answer is awaited. */
    public volatile byte awaitingOpcode;
    public volatile BluetoothGattCharacteristic txCharacteristic;
    /** The GATT whose descriptor write is pending (ConnectionTask kind 17). */
    public volatile BluetoothGatt cccdGatt;

    /** The label of the request whose answer is awaited, and when the last one was sent. */
    public volatile String pendingLabel;
    public volatile long protocolSentAtMs;
    public volatile String reconnectReason;
    public volatile boolean servicesDiscovered;
    public volatile int discoveryRetries;
    public volatile int ct4FallbackStep;
    /** The CT5 cipher byte of the last session, -1 while none (usable within 0..255). */
    public volatile int cachedCipher = -1;
    public volatile long forceScanUntilMs;
    public volatile String forceScanAddress = "";
    public volatile long forceScanStartedAtMs;

    public volatile int lastGlucoseId = -1;
    public volatile int highestCt5Id = -1;
    public volatile long lastReadingAtMs;
    public volatile long lastLivePushAtMs;
    public volatile long sensorStartAtMs;
    public volatile long sensorSeenAtMs;
    /** The backfill resumes from a saved id (see resumeBackfillId). */
    public volatile boolean stateRestored;
    public volatile boolean rawPrefixCached;

    public volatile boolean backfillActive;
    public volatile String backfillLabel;
    public volatile int backfillStopBefore;
    public volatile int lastBackfilledId = -1;
    public volatile boolean historyPullPending;
    public volatile int historyPullCount;
    public volatile boolean historyPullBatched;
    public volatile boolean batchedHistoryEnabled = true;
    public volatile boolean singleRecordFallback;
    public volatile boolean singleRecordPullsForced;
    public volatile boolean historyPaused;
    public final HistoryRetryState historyRetry = new HistoryRetryState();
    /** The id ranges still owed (MissingIdRange), oldest first. */
    public final ArrayList missingRanges = new ArrayList();
    /** Where the last backfill of a label caught up, and when (the caught-up cooldown). */
    volatile String caughtUpLabel;
    volatile int caughtUpId = -1;
    volatile long caughtUpAtMs;

    public AnytimeConnection(String serial, long starttime, DeviceModel model) {
        super(serial, starttime, 0);
        this.device = new DeviceInfo(model == null ? DeviceModel.UNKNOWN : model);
        HandlerThread thread = new HandlerThread("Anytime-" + serial);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        SharedPreferences prefs = prefs();
        String key = resumeKey();
        if (prefs != null && prefs.contains(key)) {
            this.lastBackfilledId = prefs.getInt(key, -1);
            this.stateRestored = true;
        }
    }

    private static SharedPreferences prefs() {
        return Applic.appContext == null ? null : Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0);
    }

    private String resumeKey() {
        return "anytime_lastBackfilledId_" + this.SerialNumber;
    }

    public void logMessage(String message) {
        Logger.info(TAG, message);
    }

    public boolean isCt5() {
        return this.device.model == DeviceModel.CT5;
    }

    // ---- frames ----

    /**
     * The history pull of count records from id (0x22 for a series, 0x08 for one record). Stand-in
     * layout: the opcode, id as four bytes and count as two, low byte first.
     */
    public byte[] buildPullCommand(int id, int count) {
        return java.nio.ByteBuffer.allocate(7).order(java.nio.ByteOrder.LITTLE_ENDIAN).put((byte) (count > 1 ? 0x22 : 0x08)).putInt(id).putShort((short) count).array();
    }

    /** The check: the plain frame ConnectionTask's CT4 fallback sends ({5}). */
    public byte[] buildCheckCommand() {
        return new byte[]{5};
    }

    /** Stand-in init frame (its layout is not stated): one opcode byte, 1. */
    public byte[] buildInitCommand() {
        return new byte[]{1};
    }

    /**
     * Queues data under label for the write pump; false when there is no GATT to write to (the
     * frame is then dropped). defaults is a bit mask of the arguments left at their default:
     * 4 background (false), 8 onWritten (none), 16 onDropped (logs "label dropped").
     */
    public static boolean send(AnytimeConnection conn, byte[] data, String label, boolean background, ColorList onWritten, ColorList onDropped, int defaults) {
        if ((defaults & 4) != 0) {
            background = false;
        }
        if ((defaults & 8) != 0) {
            onWritten = null;
        }
        if ((defaults & 16) != 0) {
            onDropped = new ActionDispatcher(4, conn, label);
        }
        BluetoothGatt current = conn.gatt;
        if (conn.closed || current == null || data == null) {
            if (onDropped != null) {
                onDropped.invoke();
            }
            return false;
        }
        WriteFrame frame = new WriteFrame(current, label, data, true, background ? WritePriority.BACKGROUND : WritePriority.NORMAL, System.currentTimeMillis());
        frame.onWritten = onWritten;
        frame.onDropped = onDropped;
        synchronized (conn.writeQueue) {
            int insertAt = conn.writeQueue.size();
            for (int index = 0; index < conn.writeQueue.size(); index++) {
                if (((WriteFrame) conn.writeQueue.get(index)).priority.ordinal() > frame.priority.ordinal()) {
                    insertAt = index;
                    break;
                }
            }
            conn.writeQueue.add(insertAt, frame);
        }
        conn.handler.post(conn.writeTask);
        return true;
    }

    /** A frame that will not be written: its drop callback runs, and a protocol frame reconnects the link. */
    public void failWrite(WriteFrame frame, String reason, boolean reconnect) {
        Logger.warn(TAG, "Write " + frame.label + " failed: " + reason);
        if (frame.onDropped != null) {
            frame.onDropped.invoke();
        }
        if (reconnect && !this.closed) {
            scheduleReconnect(2000L, reason, false);
        }
    }

    /** Sets (or with null clears) the request whose answer is awaited; a cleared one lets the pump go on. */
    public void setPendingRequest(String label) {
        this.pendingLabel = label;
        if (label == null) {
            this.awaitingResponse = false;
            this.handler.removeCallbacks(this.protocolTimeoutTask);
            this.handler.post(this.writeTask);
        }
    }

    /** A timeout that does not end the link: it stays open, no reconnect is pending, and the no-data watchdog watches it. */
    public void keepGattAlive() {
        this.handler.removeCallbacks(this.reconnectTask);
        scheduleNoDataWatchdog();
    }

    private void dropQueuedWrites(String reason) {
        ArrayList<WriteFrame> dropped = new ArrayList<>();
        synchronized (this.writeQueue) {
            for (Object frame : this.writeQueue) {
                dropped.add((WriteFrame) frame);
            }
            this.writeQueue.clear();
            if (this.currentWrite != null) {
                dropped.add(this.currentWrite);
            }
            this.currentWrite = null;
            this.writeInFlight = false;
            this.awaitingResponse = false;
        }
        for (WriteFrame frame : dropped) {
            failWrite(frame, reason, false);
        }
    }

    // ---- timers ----

    public void scheduleNoDataWatchdog() {
        this.handler.removeCallbacks(this.noDataWatchdogTask);
        this.handler.postDelayed(this.noDataWatchdogTask, NO_DATA_CHECK_MS);
    }

    /** The single-record pull after the last id, once a reading interval. */
    public void scheduleFallbackPull() {
        this.handler.removeCallbacks(this.fallbackPullTask);
        this.handler.postDelayed(this.fallbackPullTask, READING_INTERVAL_MS);
    }

    public void scheduleTelemetry(long delayMs) {
        this.handler.removeCallbacks(this.telemetryTask);
        this.handler.postDelayed(this.telemetryTask, delayMs);
    }

    public long backfillDelayMs() {
        return BACKFILL_STEP_DELAY_MS;
    }

    /**
     * Reconnects after delayMs for reason (ConnectionTask kind 12); the GATT is reset now unless
     * the caller reset it already.
     */
    public void scheduleReconnect(long delayMs, String reason, boolean alreadyReset) {
        this.reconnectReason = reason;
        if (!alreadyReset) {
            resetGatt(reason);
        }
        this.handler.removeCallbacks(this.reconnectTask);
        this.handler.postDelayed(this.reconnectTask, delayMs);
    }

    /** Closes the GATT and forgets the session's link state; queued frames are dropped. */
    public void resetGatt(String reason) {
        Logger.info(TAG, "Resetting GATT (" + reason + ")");
        this.handler.removeCallbacks(this.discoveryRetryTask);
        this.handler.removeCallbacks(this.discoveryWedgeTask);
        this.handler.removeCallbacks(this.historyPullTimeoutTask);
        this.handler.removeCallbacks(this.protocolTimeoutTask);
        this.handler.removeCallbacks(this.backfillTask);
        closeGatt();
        this.state = ConnectionState.IDLE;
        this.servicesDiscovered = false;
        this.txCharacteristic = null;
        this.cccdGatt = null;
        this.pendingLabel = null;
        this.historyPullPending = false;
        this.backfillActive = false;
        dropQueuedWrites("GATT reset");
    }

    /** Drops the link and connects again after delayMs, watched by the connect watchdog. */
    @Override
    public boolean reconnect(long delayMs) {
        if (this.closed) {
            return false;
        }
        this.handler.removeCallbacks(this.reconnectTask);
        dropQueuedWrites("reconnect");
        this.servicesDiscovered = false;
        this.state = ConnectionState.CONNECTING;
        boolean posted = super.reconnect(delayMs);
        this.handler.removeCallbacks(this.connectWatchdogTask);
        this.handler.postDelayed(this.connectWatchdogTask, delayMs + CONNECT_WATCHDOG_MS);
        return posted;
    }

    public void discoverServices(BluetoothGatt gatt, String reason) {
        if ("retry".equals(reason)) {
            this.discoveryRetries++;
        }
        this.state = ConnectionState.DISCOVERING;
        Logger.info(TAG, "Discovering services (" + reason + ")");
        if (!gatt.discoverServices()) {
            Logger.warn(TAG, "discoverServices failed (" + reason + ")");
        }
        this.handler.removeCallbacks(this.discoveryRetryTask);
        this.handler.removeCallbacks(this.discoveryWedgeTask);
        this.handler.postDelayed(this.discoveryRetries < 2 ? this.discoveryRetryTask : this.discoveryWedgeTask, DISCOVERY_TIMEOUT_MS);
    }

    /** The handshake is over (or given up with a usable state): readings are awaited and history fetched. */
    public void startStreaming(String reason) {
        Logger.info(TAG, "Streaming: " + reason);
        this.state = ConnectionState.STREAMING;
        this.ct4FallbackStep = 0;
        scheduleNoDataWatchdog();
        scheduleFallbackPull();
        scheduleTelemetry(60000L);
        this.handler.post(new ConnectionTask(this, 9));
        PowerUtil.update();
    }

    // ---- history ----

    /** Readings of this sensor are in the history already. */
    public boolean hasCachedTimeline() {
        return HistorySyncAccess.getLatestTimestampForSensor(this.SerialNumber) > 0L;
    }

    public boolean supportsBatchedHistory() {
        return this.device.model != DeviceModel.UNKNOWN;
    }

    public boolean forceSingleRecordPulls() {
        return this.singleRecordPullsForced;
    }

    /** Ids are pulled in order: the next one is fromId (never below 0). */
    public int nextBackfillId(int fromId) {
        return Math.max(fromId, 0);
    }

    /** Where a backfill resumes: after the last id it pulled (or a saved one), never below 0. */
    public int resumeBackfillId() {
        return Math.max(this.lastBackfilledId + 1, 0);
    }

    /** A backfill of label that already caught up at or below nextId within the last reading interval has nothing new to pull. */
    public boolean isBackfillCoolingDown(int nextId, String label, int stopBefore) {
        String last = this.caughtUpLabel;
        return last != null && last.equals(label) && nextId >= this.caughtUpId && nextId < stopBefore
                && System.currentTimeMillis() - this.caughtUpAtMs < READING_INTERVAL_MS;
    }

    /** Starts pulling history from fromId up to (not including) stopBefore; nothing while history is paused. */
    public void startBackfill(int fromId, String label, int stopBefore) {
        if (this.closed || this.historyPaused) {
            return;
        }
        Logger.info(TAG, "Backfill " + label + " from id=" + fromId + " stopBefore=" + stopBefore);
        this.backfillActive = true;
        this.backfillLabel = label;
        this.backfillStopBefore = stopBefore;
        this.lastBackfilledId = fromId - 1;
        this.historyPullPending = false;
        this.handler.removeCallbacks(this.backfillTask);
        this.handler.post(this.backfillTask);
    }

    private void endBackfill() {
        this.backfillActive = false;
        this.handler.removeCallbacks(this.backfillTask);
        clearHistoryPull();
    }

    /** The backfill is over: where it got is kept (for the cooldown and the next start). */
    public void finishBackfill() {
        endBackfill();
        this.caughtUpLabel = this.backfillLabel;
        this.caughtUpId = this.lastBackfilledId + 1;
        this.caughtUpAtMs = System.currentTimeMillis();
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(resumeKey(), this.lastBackfilledId).apply();
        }
    }

    public void clearHistoryPullTimeout() {
        this.handler.removeCallbacks(this.historyPullTimeoutTask);
    }

    public void clearHistoryPull() {
        clearHistoryPullTimeout();
        this.historyPullPending = false;
        this.historyPullCount = 0;
        this.historyPullBatched = false;
    }

    public void setHistoryPaused(boolean paused) {
        this.historyPaused = paused;
        if (paused) {
            endBackfill();
        }
    }

    public void addMissingRange(int first, int last) {
        if (first > last) {
            return;
        }
        synchronized (this.missingRanges) {
            for (Object range : this.missingRanges) {
                if (((MissingIdRange) range).first == first && ((MissingIdRange) range).last == last) {
                    return;
                }
            }
            this.missingRanges.add(new MissingIdRange(first, last));
        }
    }

    /** The oldest range still owed, or null. */
    public MissingIdRange deferredRange() {
        synchronized (this.missingRanges) {
            return this.missingRanges.isEmpty() ? null : (MissingIdRange) this.missingRanges.get(0);
        }
    }

    /** Ends the backfill and keeps fromId..stopBefore-1 as owed for a later session; false when the range is empty. */
    public boolean deferHistoryRange(int fromId, int stopBefore) {
        if (fromId >= stopBefore) {
            return false;
        }
        addMissingRange(fromId, stopBefore - 1);
        endBackfill();
        return true;
    }

    /**
     * Starts a backfill of the oldest owed range; false when none is owed or history may not be
     * pulled now (paused, retries used up this session, or a backfill running).
     */
    public boolean requestMissingRanges() {
        boolean exhausted;
        synchronized (this.historyRetry) {
            exhausted = this.historyRetry.exhausted;
        }
        if (this.closed || this.historyPaused || exhausted || this.backfillActive) {
            return false;
        }
        MissingIdRange range;
        synchronized (this.missingRanges) {
            if (this.missingRanges.isEmpty()) {
                return false;
            }
            range = (MissingIdRange) this.missingRanges.remove(0);
        }
        startBackfill(range.first, "missing" + range, range.last + 1);
        return true;
    }

    // ---- GATT callbacks ----

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (this.closed) {
            return;
        }
        this.handler.removeCallbacks(this.connectWatchdogTask);
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            this.gatt = gatt;
            this.servicesDiscovered = false;
            this.discoveryRetries = 0;
            this.ct4FallbackStep = 0;
            this.batchedHistoryEnabled = true;
            this.singleRecordFallback = false;
            this.historyPaused = false;
            synchronized (this.historyRetry) {
                this.historyRetry.attempts = 0;
                this.historyRetry.exhausted = false;
            }
            discoverServices(gatt, "connected");
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED && gatt == this.gatt) {
            Logger.warn(TAG, "Disconnected (status " + status + ")");
            scheduleReconnect(2000L, "disconnected (status " + status + ")", false);
        }
    }

    /** The services are known; the Anytime service's characteristics are not stated here, so none is taken. */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        this.handler.removeCallbacks(this.discoveryRetryTask);
        this.handler.removeCallbacks(this.discoveryWedgeTask);
        if (status != BluetoothGatt.GATT_SUCCESS || gatt != this.gatt) {
            Logger.warn(TAG, "Service discovery status " + status);
            return;
        }
        this.servicesDiscovered = true;
        Logger.info(TAG, "Services discovered; the sensor's characteristics are not available in this build");
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (gatt == this.cccdGatt) {
            this.cccdGatt = null;
            this.handler.removeCallbacks(this.cccdTimeoutTask);
        }
    }

    /** The write in flight is done: its callback runs and the pump goes on. */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        WriteFrame done;
        synchronized (this.writeQueue) {
            done = this.currentWrite;
            this.currentWrite = null;
            this.writeInFlight = false;
        }
        if (done != null) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (done.onWritten != null) {
                    done.onWritten.invoke();
                }
            } else {
                setPendingRequest(null);
                failWrite(done, "write status " + status, false);
            }
        }
        this.handler.post(this.writeTask);
    }

    /** A reply or live push; its layout is not stated here, so only its arrival is noted. */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        Logger.debug(TAG, "RX " + (value == null ? "null" : BoundsUtils.toHexString(value)) + "; frame layout not available");
    }

    /** Ends the connection for good. */
    @Override
    public void release() {
        this.handler.removeCallbacksAndMessages(null);
        super.release();
        this.state = ConnectionState.IDLE;
        dropQueuedWrites("released");
        this.handler.getLooper().quitSafely();
    }
}
