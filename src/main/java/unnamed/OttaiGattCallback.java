package unnamed;
import android.app.NotificationManager;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import java.security.interfaces.ECPrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

// GATT callback driving connection, authentication, activation and streaming of an Ottai sensor.
public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public static volatile long lastSharedEventTime;
    public static final int DEFAULT_FLAGS;
    public volatile int historyIndex;
    public volatile int historyCount;
    public volatile int historyTotal;
    public volatile boolean flushPending;
    public volatile String lastStatusMessage;
    public volatile String ensuredShellSensor;
    public volatile int lastErrorCode;
    public volatile AuthResult authResult;
    public volatile String handshakeId;
    public volatile boolean bondPending;
    public volatile byte[] handshakeRequest;
    public volatile byte[] handshakeReply;
    public boolean handshakeDone;
    public volatile boolean activationConfirmed;
    public volatile boolean servicesDiscovered;
    public volatile boolean reconnectRequested;
    public volatile BluetoothGatt activeGatt;
    public volatile ECPrivateKey privateKey;
    public volatile long lastGlucoseTime;
    public volatile float lastGlucose;
    public volatile int authAttempts;
    public volatile long lastTrendTime;
    public volatile int trendValue;
    public volatile int candidateIndex;
    public volatile long lastBatteryTime;
    public volatile long candidateTime;
    public volatile int batteryPercent;
    public volatile boolean activating;
    public volatile boolean activationRequested;
    public volatile int endReason;
    public volatile String activationCode;
    public volatile boolean sensorEnded;
    public volatile boolean activationPending;
    public volatile boolean candidateScanActive;
    public volatile long activationStartTime;
    public volatile String firmwareVersion;
    public volatile boolean candidateAuthPending;
    public volatile long firstPacketTime;
    public volatile String candidateSerial;
    public volatile boolean historyComplete;
    public volatile long historyStartTime;
    public volatile long connectStartTime;
    public volatile long cgmInfoActivationTime;
    public volatile long lastDisconnectTime;
    public volatile boolean activationAllowed;
    public volatile long lastNotifyTime;
    public volatile long lastConnectTime;
    public volatile int characteristicIndex;
    public volatile int connectAttempts;
    public volatile boolean notificationsEnabled;
    public int pendingWrites;
    public volatile int mtu;
    public volatile long lastHistoryRequestTime;
    public volatile int retryCount;
    public volatile long activationAttemptTime;
    public volatile long lastDataTime;
    public volatile boolean activationAttempted;
    public volatile boolean bonded;
    public volatile long lastPollTime;
    public volatile int pollFailures;
    public volatile long lastReadingTime;
    public volatile long lastWriteTime;
    public volatile boolean writeInProgress;
    public volatile long lastReadTime;
    public BluetoothGattService controlService;
    public volatile long lastIndexTime;
    public BluetoothGattService dataService;
    public volatile boolean liveReadActive;
    public volatile int liveReadRetries;
    public volatile ArrayList historyRecords;
    public volatile boolean backfillActive;
    public volatile int backfillIndex;
    public volatile String deviceName;
    public volatile boolean activationInProgress;
    public volatile ConnectionState phase = ConnectionState.IDLE;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final ResourceHolder resourceHolder;
    public final ConnectionTimes connectionTimes;
    public final BleScanController callbackHub;
    public volatile DeviceMaterials deviceMaterials;
    public volatile byte[] authChallenge;
    public volatile byte[] authResponse;
    public volatile byte[] sharedSecret;
    public volatile String authToken;
    public final Object pendingLock;
    public final ArrayList pendingRecords;
    public final Object keyLock;
    public volatile byte[] cipherKey;
    public volatile byte[] cipherIv;
    public volatile byte[] commandBlob;
    public volatile byte[] signature;
    public volatile byte[] deviceNonce;
    public volatile String liveSessionId;
    public volatile PendingRead pendingRead;
    public volatile ActivationStage activationStage;
    public volatile List activationCandidates;
    public final LinkedHashSet holeSet;
    public final ArrayList deferredCgmInfo;
    public volatile int sensorStatus;
    public volatile long livePollIntervalMs;
    public volatile int lastRawValue;
    public volatile int lastRawIndex;
    public volatile int lastHistoryIndex;
    public volatile int lastAckIndex;
    public final Object readingLock;
    public final ArrayList pendingReadings;
    public volatile float lastValue;
    public volatile float previousValue;
    public volatile int lastValueIndex;
    public volatile float rateOfChange;
    public volatile int lastTrendIndex;
    public volatile int sensorAgeMinutes;
    public final BoundedIntMap recentRejected;
    public final SensorTask3 watchdogTask;
    public final SensorTask3 authTimeoutTask;
    public final SensorTask3 retryTask;
    public final RunnableTask reconnectRunnable;
    public final SensorTask3 pollTask;
    public final SensorTask3 backfillTask;
    public final SensorTask3 historyTask;
    public final SensorTask3 keepAliveTask;
    public final SensorTask3 scanTask;
    public final SensorTask3 notifyTimeout;
    public final SensorTask3 activationCheckTask;
    public final SensorTask3 mtuTimeout;
    public final SensorTask3 bondTask;
    public final List notifyTargets;
    public final SensorTask3 commitTask;
    public final SensorTask3 endedLiveRunnable;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        onCharacteristicValue(gatt, characteristic, value, status);
    }

    public OttaiGattCallback(long nowMs, String sensorUuid) {
        super(sensorUuid, nowMs, 0);
        // Each sensor gets its own looper thread. The thread must be started before getLooper,
        // which returns null for a thread that has not started.
        HandlerThread thread = new HandlerThread("Ottai-".concat(sensorUuid));
        thread.start();
        this.handlerThread = thread;
        this.handler = new Handler(this.handlerThread.getLooper());
        this.resourceHolder = new ResourceHolder(new Codec(2), new CodecVariant(5, (byte) 0), new Codec(1), 20);
        this.connectionTimes = new ConnectionTimes();
        this.callbackHub = new BleScanController(
                Applic.appContext, this.handler,
                new SibionicsSensorCallback(1, this, OttaiGattCallback.class,
                        "finishOutageAdvertisementProbe", "finishOutageAdvertisementProbe(Ljava/lang/Integer;)V", 0, 8));
        // An activationTime of 0 means unknown, since the time helpers treat non-positive values
        // as unset.
        this.deviceMaterials = new DeviceMaterials("", "", "", 0L, "", 0, 0L, 0L, 0L);
        this.authChallenge = new byte[0];
        this.authResponse = new byte[0];
        this.sharedSecret = new byte[0];
        this.authToken = "";
        this.pendingLock = new Object();
        this.pendingRecords = new ArrayList();
        this.keyLock = new Object();
        new SensorTask3(this, 1);
        this.cipherKey = new byte[0];
        this.cipherIv = new byte[0];
        this.commandBlob = new byte[0];
        this.signature = new byte[0];
        this.deviceNonce = new byte[0];
        this.liveSessionId = "";
        this.pendingRead = PendingRead.NONE;
        this.activationStage = ActivationStage.NONE;
        this.activationCandidates = EmptyLists.EMPTY;
        this.holeSet = new LinkedHashSet();
        this.deferredCgmInfo = new ArrayList();
        this.sensorStatus = -1;
        // The default poll interval of 60 s is also the upper cap applied in handleCgmInfo.
        this.livePollIntervalMs = 60000L;
        // A value of -1 marks these indexes as not yet known, and NaN does the same for the float
        // values below.
        this.lastRawValue = -1;
        this.lastRawIndex = -1;
        this.lastHistoryIndex = -1;
        this.lastAckIndex = -1;
        this.readingLock = new Object();
        this.pendingReadings = new ArrayList();
        this.lastValue = Float.NaN;
        this.previousValue = Float.NaN;
        this.lastValueIndex = -1;
        this.rateOfChange = Float.NaN;
        this.lastTrendIndex = -1;
        this.sensorAgeMinutes = -1;
        this.recentRejected = new BoundedIntMap(64, 0.75f, true);
        this.watchdogTask = new SensorTask3(this, 2);
        this.authTimeoutTask = new SensorTask3(this, 3);
        this.retryTask = new SensorTask3(this, 4);
        this.reconnectRunnable = new RunnableTask(13, this);
        this.pollTask = new SensorTask3(this, 5);
        this.backfillTask = new SensorTask3(this, 6);
        this.historyTask = new SensorTask3(this, 7);
        this.keepAliveTask = new SensorTask3(this, 11);
        this.scanTask = new SensorTask3(this, 12);
        this.notifyTimeout = new SensorTask3(this, 13);
        this.activationCheckTask = new SensorTask3(this, 14);
        this.mtuTimeout = new SensorTask3(this, 15);
        this.bondTask = new SensorTask3(this, 16);
        NamedValue[] pairs = new NamedValue[]{
                new NamedValue(SensorUtil.DATA_SERVICE, SensorUtil.DATA_NOTIFY_CHARACTERISTIC),
                new NamedValue(SensorUtil.DATA_SERVICE, SensorUtil.DATA_INFO_CHARACTERISTIC),
                new NamedValue(SensorUtil.CONTROL_SERVICE, SensorUtil.CONTROL_NOTIFY_CHARACTERISTIC)
        };
        // The list order sets the order in which enableNextNotification subscribes to the
        // characteristics.
        this.notifyTargets = CollectionUtils.listOf(pairs);
        this.commitTask = new SensorTask3(this, 17);
        this.endedLiveRunnable = new SensorTask3(this, 0);
    }

    // Walks the list from start in steps, returning the first valid entry that passes the reading check.
    public static ReadingPoint findValidPoint(int start, int step, List list) {
        // A negative step walks backward. The loop ends as soon as the index leaves the list, so
        // an out-of-range start returns null immediately.
        for (; start >= 0 && start < list.size(); start += step) {
            ReadingEntry entry = (ReadingEntry) list.get(start);
            boolean valid = entry.valid;
            RawSample sample = entry.sample;
            if (valid) {
                float value = (float) entry.value;
                // A null result from validateReading means the reading is accepted.
                if (Logger.validateReading(sample, value) == null) {
                    return new ReadingPoint(value, sample.timeMillis, sample.sequence);
                }
            }
        }
        return null;
    }

    public static boolean readCharacteristicValue(BluetoothGatt gatt, UUID serviceUuid, UUID charUuid) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        BluetoothGattCharacteristic ch = service != null ? service.getCharacteristic(charUuid) : null;
        if (ch == null) {
            Logger.warn("Ottai", "readChar missing " + charUuid);
            return false;
        }
        boolean ok;
        try {
            ok = gatt.readCharacteristic(ch);
        } catch (Throwable ignored) {
            ok = false;
        }
        Logger.debug("Ottai", "read " + StringUtils.take(8, charUuid.toString()) + "#" + ch.getInstanceId() + " props=0x" + Integer.toString(ch.getProperties(), 16) + " started=" + ok);
        return ok;
    }

    // Reads a little-endian value of 4 or 8 bytes; only positive values are returned.
    public static Long readLittleEndianPositive(byte[] bs) {
        int length = bs.length;
        int count = 4;
        if (length >= 4) {
            if (bs.length >= 8) {
                count = 8;
            }
            long value = 0L;
            for (int index = 0; index < count; index++) {
                value |= (bs[index] & 0xffL) << index * 8;
            }
            Long boxed = value;
            if (value > 0L) {
                return boxed;
            }
        }
        return null;
    }

    public static final void postRecord(OttaiGattCallback cb, ReadingRecord record, AuthResult result) {
        cb.handler.post(new ResultDispatchTask(record, result, 0));
    }

    /**
     * Runs at most once per CollectorState: the first call sets finished and later calls return at
     * once. The result record is posted before the deferred records, so on this handler's queue
     * they run after it in the order they were added.
     */
    public static final void finishFlush(CollectorState zi, OttaiGattCallback cb, ReadingRecord record, AuthResult result) {
        if (zi.finished) return;
        zi.finished = true;
        cb.handler.post(new ResultDispatchTask(record, result, 1));
        ArrayList deferred;
        int i;
        // The deferred list is copied and cleared under pendingLock, so records queued after this
        // point wait for the next flush. Posting happens outside the lock.
        synchronized (cb.pendingLock) {
            deferred = new ArrayList(cb.pendingRecords);
            cb.pendingRecords.clear();
            i = 0;
            cb.flushPending = false;
        }
        int size = deferred.size();
        while (i < size) {
            ComposeLambda2 pending = (ComposeLambda2) deferred.get(i);
            i++;
            cb.handler.post(new DispatchTask2(18, pending, result));
        }
    }

    // Bit 1 of flags keeps activation disallowed, bit 2 also clears the last activation attempt.
    public static void resetActivation(OttaiGattCallback cb, int flags) {
        boolean allowActivation = (flags & 1) == 0;
        int keepAttempt = (flags & 2) != 0 ? 0 : 1;
        String sensorId = cb.serialNumber;
        if (sensorId != null) {
            Context context = Applic.appContext;
            if (context != null) {
                Object systemService = context.getSystemService("notification");
                NotificationManager manager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                if (manager != null) {
                    // cancel removes only a notification posted under this exact id with no tag,
                    // so the hash and XOR here must match the id used when posting.
                    manager.cancel(SensorUtil.notificationKey(sensorId).hashCode() ^ 0x4f54);
                }
            }
            String key = SensorUtil.notificationKey(sensorId);
            // The shared notice state is cleared only when it belongs to this sensor, which leaves
            // another sensor's notice untouched.
            if (StringCompare.equals(ActivationNotice.sensorKey, key, true)) {
                ActivationNotice.sensorKey = null;
                ActivationNotice.shown = false;
            }
        }
        cb.activating = false;
        cb.activationRequested = false;
        cb.activationCode = null;
        cb.activationPending = false;
        cb.candidateAuthPending = false;
        cb.candidateSerial = null;
        cb.candidateScanActive = false;
        // Drops any queued activation check so it cannot run against the state that was just
        // reset.
        cb.handler.removeCallbacks(cb.activationCheckTask);
        cb.holeSet.clear();
        cb.clearPendingActivation();
        cb.activationAllowed = allowActivation;
        cb.activationCandidates = EmptyLists.EMPTY;
        cb.candidateIndex = 0;
        cb.candidateTime = 0L;
        if (keepAttempt == 0) {
            cb.activationAttemptTime = 0L;
            cb.activationAttempted = false;
        }
        cb.activationConfirmed = false;
        cb.activationStage = ActivationStage.NONE;
    }

    public static boolean writeCharacteristicValue(BluetoothGatt gatt, UUID serviceUuid, UUID charUuid, byte[] value) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        BluetoothGattCharacteristic ch = service != null ? service.getCharacteristic(charUuid) : null;
        if (ch == null) {
            Logger.warn("Ottai", "writeChar missing " + charUuid);
            return false;
        }
        ch.setValue(value);
        // Writes with response (type 2) when the characteristic supports plain writes, and
        // otherwise falls back to write without response (type 1).
        ch.setWriteType((ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ? 2 : 1);
        LogAppender.appendAndLog(new StringBuilder("write ").append(StringUtils.take(8, charUuid.toString())).append("#").append(ch.getInstanceId())
                .append(" props=0x").append(Integer.toString(ch.getProperties(), 16)).append(" wt=").append(ch.getWriteType())
                .append(" len="), value.length, "Ottai");
        try {
            gatt.writeCharacteristic(ch);
        } catch (Throwable ignored) {
        }
        // true only means the characteristic was found. The outcome of the write itself is not
        // reported here.
        return true;
    }

    public static String getStringOrDefault(int resId, String fallback, Object... args) {
        Object string;
        try {
            Context context = Applic.appContext;
            if (context != null) {
                string = context.getString(resId, Arrays.copyOf(args, args.length));
            } else {
                string = null;
            }
        } catch (Throwable e) {
            string = new ResultFailure(e);
        }
        String text = (String) (!(string instanceof ResultFailure) ? string : null);
        return text != null ? text : fallback;
    }

    public final int computeWaitMinutes(boolean onlyAllowBeforeMinute120) {
        if (!sensorEnded) {
            long activationTime = this.deviceMaterials.activationTime;
            long now = System.currentTimeMillis();
            int ageMinutes = this.sensorAgeMinutes;
            if (activationTime > 0L && activationTime < now) {
                long minutes = (now - activationTime) / 60000L;
                // Elapsed minutes are capped at 1073741823 before 120 is added, so the int cannot
                // overflow. For example, an activation 90 minutes ago gives 210. An activation
                // time in the future is ignored.
                return (int) (minutes > 1073741823L ? 1073741823L : minutes) + 120;
            }
            // With the flag set, only a known activation time counts. Otherwise a positive sensor
            // age is used as the fallback. A sensor that has ended, or one with no usable time,
            // yields Integer.MAX_VALUE.
            if (!onlyAllowBeforeMinute120 && ageMinutes > 0) {
                return ageMinutes + 120;
            }
        }
        return Integer.MAX_VALUE;
    }

    public final long getReferenceTime() {
        Long dm = this.deviceMaterials.activationTime;
        // The sources are tried in order: activation time, then first packet, then last reading. A
        // non-positive value counts as unset, and 0 is returned when none is set.
        if (dm.longValue() <= 0L) {
            dm = null;
        }
        if (dm != null) return dm.longValue();
        Long firstPacket = this.firstPacketTime;
        if (firstPacket.longValue() <= 0L) {
            firstPacket = null;
        }
        if (firstPacket != null) return firstPacket.longValue();
        Long lastReading = this.lastReadingTime;
        if (lastReading.longValue() <= 0L) {
            lastReading = null;
        }
        if (lastReading != null) return lastReading.longValue();
        return 0L;
    }

    /**
     * Android runs one GATT operation at a time, so this method returns after starting a
     * descriptor write and does not advance characteristicIndex itself. Targets missing from the
     * device, or lacking the client config descriptor, are skipped. Recursion depth is therefore
     * bounded by the size of notifyTargets.
     */
    public final void enableNextNotification(BluetoothGatt gatt) {
        int idx = this.characteristicIndex;
        // Once every target is handled, the handshake state is reset before authentication starts
        // by reading the device time.
        if (idx >= notifyTargets.size()) {
            this.phase = ConnectionState.AUTH;
            this.handshakeRequest = null;
            this.handshakeReply = null;
            this.authResult = null;
            this.handshakeId = null;
            this.handshakeDone = false;
            this.pendingRead = PendingRead.READ_DEVICE_TIME;
            readCharacteristicValue(gatt, SensorUtil.CONTROL_SERVICE, SensorUtil.DEVICE_TIME_CHARACTERISTIC);
            return;
        }
        NamedValue target = (NamedValue) notifyTargets.get(this.characteristicIndex);
        UUID serviceUuid = (UUID) target.first;
        UUID charUuid = (UUID) target.second;
        BluetoothGattService sub = gatt.getService(serviceUuid);
        BluetoothGattCharacteristic targetChar = sub != null ? sub.getCharacteristic(charUuid) : null;
        if (targetChar == null) {
            this.characteristicIndex++;
            enableNextNotification(gatt);
            return;
        }
        gatt.setCharacteristicNotification(targetChar, true);
        BluetoothGattDescriptor descriptor = targetChar.getDescriptor(SensorUtil.CLIENT_CONFIG_DESCRIPTOR);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            try {
                gatt.writeDescriptor(descriptor);
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
        this.characteristicIndex++;
        enableNextNotification(gatt);
    }

    public final void ensureNativePresenceShell(String reason) {
        String sensorId = this.serialNumber;
        if (sensorId != null) {
            long startMillis = sensorStartTime();
            if (!StringUtils.isBlank(sensorId) && startMillis > 0L) {
                Object result;
                try {
                    // Start seconds are clamped to at least 1. For example, a start of 500 ms
                    // gives 0 s, which becomes 1. Nothing runs unless the serial is non-blank and
                    // the start time is positive.
                    long startSeconds = startMillis / 1000L;
                    if (startSeconds < 1L) {
                        startSeconds = 1L;
                    }
                    // A zero result from the capacity variant falls back to creating the shell
                    // without a capacity.
                    if (Natives.ensureSensorShellWithCapacity(sensorId, startSeconds, 43200) == 0L) {
                        Natives.ensureSensorShell(sensorId, startSeconds);
                    }
                    Natives.setSensorManagedFamily(sensorId, 5);
                    onNativeShellReady(sensorId);
                    // The capacity check and its log run once per sensor id, because
                    // ensuredShellSensor records the last id that was checked.
                    if (!ObjectsUtil.areEqual(ensuredShellSensor, sensorId)) {
                        if (!Natives.hasSensorStreamCapacity(sensorId, 43200)) {
                            Logger.error("Ottai",
                                    "native poll capacity below 43200 for " + sensorId + " (" + reason
                                    + "); live readings past the mapped window will not reach Nightscout");
                        }
                        ensuredShellSensor = sensorId;
                    }
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Logger.error("Ottai", "ensureNativePresenceShell(" + reason + ")", error);
                }
            }
        }
    }

    @Override
    public final void release() {
        this.callbackHub.stop();
        this.handshakeRequest = null;
        this.handshakeReply = null;
        this.authResult = null;
        this.handshakeId = null;
        this.handshakeDone = false;
        // The handler thread is torn down only once the callback is stopped. All queued callbacks
        // are removed first, so quitSafely has nothing left to drain.
        if (stopped) {
            this.handler.removeCallbacksAndMessages(null);
            try {
                this.handlerThread.quitSafely();
            } catch (Throwable ignored) {
            }
        }
        freeResources();
    }

    public final void onActivationFailed(String reason) {
        Logger.error("Ottai", "activation failed: ".concat(reason));
        // Flags value 2 leaves activation allowed but clears the last attempt, so a new activation
        // can start from scratch.
        resetActivation(this, 2);
        activationInProgress = false;
        statusText = getStringOrDefault(2131953810, "Activation failed");
        PowerLock.refresh();
    }

    public final void handleCgmInfo(String source, byte[] bs) {
        if (Logger.verbose) {
            int length = bs.length;
            StringBuilder builder = new StringBuilder(bs.length * 2);
            for (byte b : bs) {
                char[] digits = HexDigits.CHARS;
                builder.append(digits[(b & 0xff) >>> 4]);
                builder.append(digits[b & 0xf]);
            }
            // The hex dump is cut to 160 characters, which is the first 80 bytes.
            String hex = StringUtils.take(160, builder.toString());
            LogFormat.appendAndLog(new StringBuilder("cgm-info ").append(source).append(" len=").append(length).append(" hex="), hex, "Ottai");
        }
        if (candidateAuthPending) {
            // While a candidate is still being authenticated, records are held back instead of
            // applied. Only the newest 8 are kept, and the oldest is dropped first. The bytes are
            // copied so that later changes to the caller's array do not reach the queue.
            synchronized (this.deferredCgmInfo) {
                if (this.deferredCgmInfo.size() >= 8) {
                    this.deferredCgmInfo.remove(0);
                }
                byte[] copy = Arrays.copyOf(bs, bs.length);
                this.deferredCgmInfo.add(new NamedValue(copy, source));
            }
            Logger.debug("Ottai", "cgm-info deferred until activation candidate authentication");
            return;
        }
        // Poll interval record: seconds as little-endian 16-bit value.
        if (bs.length >= 4 && (bs[0] == 7 && bs[1] == 119)) {
            int seconds = bs[2] & 0xff | (bs[3] & 0xff) << 8;
            // Raw values from 5 to 3600 s are accepted, and the interval is capped at 60 s. For
            // example, bytes 0x1E 0x00 give 30 s (30000 ms), while 120 s becomes 60000 ms. The
            // poll is rescheduled only while streaming with a live session.
            if (5 <= seconds && seconds < 3601) {
                long intervalMs = seconds * 1000L;
                if (intervalMs > 60000L) {
                    intervalMs = 60000L;
                }
                if (intervalMs != livePollIntervalMs) {
                    livePollIntervalMs = intervalMs;
                    long intervalSeconds = intervalMs / 1000L;
                    LogFormat.appendAndLog(new StringBuilder("live poll interval=").append(intervalSeconds).append("s from cgm-info raw=").append(seconds),
                            "s", "Ottai");
                    if (phase == ConnectionState.STREAMING && !StringUtils.isBlank(liveSessionId)) {
                        scheduleLivePoll(intervalMs);
                    }
                }
            }
        }
        // Activation time record: 32-bit little-endian epoch seconds from offset 10, within the last 30 days.
        if (deviceMaterials.activationTime <= 0L && bs.length >= 22 && (bs[0] == 4 && bs[1] == 119)) {
            long nowSeconds = System.currentTimeMillis() / 1000L;
            long earliest = nowSeconds - 2592000L;
            ArrayList list = new ArrayList<>();
            int offset = 10;
            while (true) {
                int next = offset + 4;
                if (next > bs.length) {
                    break;
                }
                long low = bs[offset] & 0xffL;
                long partial = (bs[offset + 1] & 0xffL) << 8 | low | (bs[offset + 2] & 0xffL) << 16;
                // offset now points at the fourth byte of the window. It is moved to the next
                // window below, so this step must stay paired with that reset.
                offset += 3;
                long candidate = partial | (bs[offset] & 0xffL) << 24;
                if (earliest <= candidate && candidate <= 3600L + nowSeconds) {
                    list.add(Long.valueOf(candidate));
                }
                offset = next;
            }
            Long selected = (Long) ListUtils.maxOrNull(list);
            if (selected != null) {
                this.cgmInfoActivationTime = selected * 1000L;
                updateActivationTime(this.cgmInfoActivationTime, "cgm-info");
            }
            return;
        }
    }

    @Override
    public final synchronized boolean connect(long timeoutMs) {
        if (stopped) return false;
        if (!activationPending && !candidateScanActive &&
                this.phase == ConnectionState.IDLE &&
                this.bluetoothDevice == null) {
            UUID scanMask = SensorUtil.CONTROL_SERVICE;
        }
        if (this.bluetoothGatt != null) {
            // An existing GATT object means a connection is underway, so any earlier reconnect
            // request is dropped.
            this.reconnectRequested = false;
        }
        // An existing transport is kept and the call is a no-op unless a reconnect is due or the
        // status shows loss of signal, either as the literal text or the localized string. Only
        // then is the stale transport torn down.
        ConnectionState phaseNow = this.phase;
        if (phaseNow != ConnectionState.IDLE &&
                (this.bluetoothDevice != null || this.bluetoothGatt != null)) {
            long nowMs = System.currentTimeMillis();
            boolean recovery = shouldReconnect(nowMs) ||
                    ObjectsUtil.areEqual(statusText, "Loss of signal") ||
                    ObjectsUtil.areEqual(statusText, getStringOrDefault(2131953154, "Loss of signal"));
            if (!recovery) return true;
            String reason = "connect requested with stale transport";
            clearGatt(reason, true, activating);
        }
        // Returns true even when the connection is only postponed for lack of a stored address, so
        // callers cannot tell this case from a started connect. false comes only from a stopped
        // callback or a failed super.connect.
        if (this.bluetoothGatt == null && !connectToStoredAddress()) {
            this.phase = ConnectionState.IDLE;
            Logger.debug("Ottai", "connect postponed \u2014 no Android BLE address for " + this.serialNumber);
            PowerLock.refresh();
            return true;
        }
        // The phase is set before super.connect so callbacks fired during the call see CONNECTING.
        // It is reverted only if nothing has moved it on meanwhile.
        this.phase = ConnectionState.CONNECTING;
        this.connectStartTime = System.currentTimeMillis();
        this.onConnectStarted();
        boolean ok = super.connect(timeoutMs);
        if (!ok && this.phase == ConnectionState.CONNECTING) {
            this.phase = ConnectionState.IDLE;
        }
        return ok;
    }
}
