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
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Objects;
import javax.crypto.KeyAgreement;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.MainActivity;
import tk.gardetor.R;

// GATT callback driving connection, authentication, activation and streaming of an Ottai sensor.
public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener, ConnectionListener, ActivationListener {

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
    /**
     * Connection state machine read by most callbacks. connect sets CONNECTING, a link coming up
     * sets DISCOVERING, and onServicesDiscovered moves to ENABLING_NOTIFY or AUTH.
     * enableNextNotification moves to AUTH when its targets are done, a completed signature write
     * moves to STREAMING, and clearGatt or a disconnect callback returns to IDLE. getDeviceId maps
     * ordinals 0 to 5 onto the Idle, Connecting, Discovering, Subscribing, Authenticating and
     * streaming texts.
     */
    public volatile ConnectionState phase = ConnectionState.IDLE;
    /**
     * One looper thread per sensor, named after its UUID. The handler below posts the driver's
     * delayed tasks to it, so they run one at a time. release quits the thread only once the
     * driver is stopped.
     */
    public final HandlerThread handlerThread;
    public final Handler handler;
    /**
     * Stores used by processReadings. primary receives the newest live reading and secondary
     * records its time when primary stored it. importHistory mirrors history batches into native
     * storage.
     */
    public final ResourceHolder resourceHolder;
    /**
     * Times of disconnects with a non-zero status. onConnectionStateChange appends them and prunes
     * the list to the last 15 minutes. onConnectionParamsUpdate treats two or more recent entries
     * as an unstable link. Access is guarded by synchronizing on the list itself.
     */
    public final ConnectionTimes connectionTimes;
    /**
     * Runs the address-filtered advertisement probe that a failed disconnect may start. A connect,
     * release and clearGatt stop it. A non-null scanCallback on it means a probe is running.
     */
    public final BleScanController callbackHub;
    /**
     * Sensor details whose activeTimeMs drives computeWaitMinutes, getReferenceTime and
     * handleCgmInfo. It starts as a record with zero times, and those readers treat a non-positive
     * time as unknown.
     */
    public volatile SensorInfo2 deviceMaterials;
    public volatile byte[] authChallenge;
    public volatile byte[] authResponse;
    public volatile byte[] sharedSecret;
    public volatile byte[] authToken;
    /**
     * pendingLock guards pendingRecords and flushPending. While a server verify is in flight,
     * later verify callbacks are queued in pendingRecords, and finishFlush later hands them the
     * same result.
     */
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
    /**
     * cgm-info payloads held while candidateAuthPending is set, each stored as a copy paired with
     * its source. At most 8 are kept, the oldest dropped first. flushVerifiedRecords replays them
     * once the candidate is accepted, and the list is synchronized on itself.
     */
    public final ArrayList deferredCgmInfo;
    public volatile int sensorStatus;
    /**
     * Delay of the live glucose poll. It starts at 60 s, and handleCgmInfo only ever lowers it to
     * values between 5 s and 60 s.
     */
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
    /**
     * Maps a dataNo to the mmol value and raw current of a recently rejected reading.
     * handlePayload rejects a later reading of the same dataNo when it has the same raw current or
     * an mmol value within 0.05. An accepted reading removes its entry.
     */
    public final BoundedIntMap recentRejected;
    /**
     * Each SensorTask3 is a runnable of this driver chosen by its kind number. Keeping one
     * instance per kind lets removeCallbacks cancel a pending post before the task is posted
     * again.
     */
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
    /**
     * The (service, characteristic) pairs whose notifications enableNextNotification switches on,
     * in this order; characteristicIndex points into this list.
     */
    public final List notifyTargets;
    public final SensorTask3 commitTask;
    public final SensorTask3 endedLiveRunnable;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        handleCharacteristicRead(gatt, characteristic, value, status);
    }

    public OttaiGattCallback(long nowMs, String sensorUuid) {
        super(sensorUuid, nowMs, 0);
        // A dedicated thread per sensor serialises this driver's posted work, so timers and
        // follow-up steps never run at the same time as each other.
        HandlerThread thread = new HandlerThread("Ottai-".concat(sensorUuid));
        thread.start();
        this.handlerThread = thread;
        this.handler = new Handler(this.handlerThread.getLooper());
        this.resourceHolder = new ResourceHolder(new NativeHistoryStore(2), new CodecVariant(5, (byte) 0), new NativeHistoryStore(1), 20);
        this.connectionTimes = new ConnectionTimes();
        // The scan controller reports back through a callback bound by name and signature to
        // finishOutageAdvertisementProbe(Integer).
        this.callbackHub = new BleScanController(
                Applic.appContext, this.handler,
                new SibionicsSensorCallback(1, this, OttaiGattCallback.class,
                        "finishOutageAdvertisementProbe", "finishOutageAdvertisementProbe(Ljava/lang/Integer;)V", 0, 8));
        // Empty materials with zero times. Readers treat non-positive times as unknown until
        // authentication or restoreState replaces them.
        this.deviceMaterials = new SensorInfo2("", "", "", 0L, "", 0, 0L, 0L, 0L);
        // Byte fields start as empty arrays rather than null, so code can take their length before
        // a handshake fills them.
        this.authChallenge = new byte[0];
        this.authResponse = new byte[0];
        this.sharedSecret = new byte[0];
        this.authToken = new byte[0];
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
        this.activationCandidates = EmptyList.INSTANCE;
        this.holeSet = new LinkedHashSet();
        this.deferredCgmInfo = new ArrayList();
        // Sentinels: -1 for status and indices, and NaN for values, mean nothing has been seen
        // yet.
        this.sensorStatus = -1;
        this.livePollIntervalMs = 60000L;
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
        this.notifyTargets = ArrayUtils.listOf(pairs);
        this.commitTask = new SensorTask3(this, 17);
        this.endedLiveRunnable = new SensorTask3(this, 0);
    }

    // Walks the list from start in steps, returning the first valid entry that passes the reading check.
    public static NeighborRecord findValidRecord(int start, int step, List list) {
        // start may already be out of range, in which case null is returned at once. handlePayload
        // passes index-1 with step -1 for the previous neighbour and index+1 with step +1 for the
        // next. From the first record the backward walk therefore tries -1 and stops.
        for (; start >= 0 && start < list.size(); start += step) {
            GlucoseReading4 entry = (GlucoseReading4) list.get(start);
            boolean valid = entry.valid;
            OttaiRecord sample = entry.record;
            // Only valid entries whose mmol value passes hardRejectReason count as neighbours;
            // invalid or hard-rejected entries are stepped over.
            if (valid) {
                float value = (float) entry.adjustGlucose;
                // A null result from hardRejectReason means the reading is accepted.
                if (OttaiRecordCodec.hardRejectReason(sample, value) == null) {
                    return new NeighborRecord(sample.dataNo, value, sample.rawCurrent);
                }
            }
        }
        return null;
    }

    public static boolean readCharacteristicValue(BluetoothGatt gatt, UUID serviceUuid, UUID charUuid) {
        // getService returns null when discovery found no such service, so a missing service and a
        // missing characteristic both end in the warning and false.
        BluetoothGattService service = gatt.getService(serviceUuid);
        BluetoothGattCharacteristic ch = service != null ? service.getCharacteristic(charUuid) : null;
        if (ch == null) {
            Logger.warn("Ottai", "readChar missing " + charUuid);
            return false;
        }
        boolean ok;
        try {
            // This only starts the read. The value arrives in onCharacteristicRead, which passes
            // it to handleCharacteristicRead. An exception from the platform counts as not
            // started.
            ok = gatt.readCharacteristic(ch);
        } catch (Throwable ignored) {
            ok = false;
        }
        Logger.debug("Ottai", "read " + StringUtils.take(8, charUuid.toString()) + "#" + ch.getInstanceId() + " props=0x" + Integer.toString(ch.getProperties(), 16) + " started=" + ok);
        return ok;
    }

    // Reads a little-endian value of 4 or 8 bytes; only positive values are returned.
    public static Long readLittleEndianPositive(byte[] bs) {
        // Worked example: bytes 80 C6 13 00 read as 0x0013C680, which is 1296000. Arrays of 8 or
        // more bytes are read as 8 bytes, and arrays shorter than 4 bytes give null.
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
            // Zero gives null, and so does an 8-byte value whose top bit is set, because it reads
            // as negative.
            if (value > 0L) {
                return boxed;
            }
        }
        return null;
    }

    public static final void postRecord(OttaiGattCallback cb, ComposeLambda2 record, AuthResult result) {
        cb.handler.post(new ResultDispatchTask(record, result, 0));
    }

    public static final void finishFlush(CollectorState zi, OttaiGattCallback cb, ComposeLambda2 record, AuthResult result) {
        // The finished flag makes the flush run once per collector, even if it is called again
        // with a later result.
        if (zi.finished) return;
        zi.finished = true;
        cb.handler.post(new ResultDispatchTask(record, result, 1));
        ArrayList deferred;
        int i;
        // The queue is copied and cleared under pendingLock, and flushPending is dropped there
        // too, so a verify arriving now starts a new request instead of waiting behind the
        // finished one. The copies are posted outside the lock.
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
            // Each queued verify callback gets the same result as the request that actually ran.
            cb.handler.post(new DispatchTask2(18, pending, result));
        }
    }

    // Bit 1 of flags keeps activation disallowed, bit 2 also clears the last activation attempt.
    public static void resetActivation(OttaiGattCallback cb, int flags) {
        // Worked flags: 1 keeps activation disallowed and keeps the attempt record; 2 allows
        // activation and clears the attempt; 3 disallows activation and clears the attempt.
        boolean allowActivation = (flags & 1) == 0;
        int keepAttempt = (flags & 2) != 0 ? 0 : 1;
        String sensorId = cb.SerialNumber;
        if (sensorId != null) {
            Context context = Applic.appContext;
            if (context != null) {
                Object systemService = context.getSystemService("notification");
                NotificationManager manager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                if (manager != null) {
                    // The id is the hash of the sensor key xored with 0x4f54, the same form
                    // armNfcWakeNotification uses when it posts.
                    manager.cancel(SensorUtil.notificationKey(sensorId).hashCode() ^ 0x4f54);
                }
            }
            String key = SensorUtil.notificationKey(sensorId);
            // The shared pending notice is cleared only when it belongs to this sensor (compared
            // ignoring case), so another sensor's notice survives.
            if (StringUtils.equals(OttaiNotices.pendingAddress, key, true)) {
                OttaiNotices.pendingAddress = null;
                OttaiNotices.pendingFlag = false;
            }
        }
        cb.activating = false;
        cb.activationRequested = false;
        cb.activationCode = null;
        cb.activationPending = false;
        cb.candidateAuthPending = false;
        cb.candidateSerial = null;
        cb.candidateScanActive = false;
        // Removing the pending check keeps a stale timer from re-examining an activation that was
        // just reset.
        cb.handler.removeCallbacks(cb.activationCheckTask);
        cb.holeSet.clear();
        // clearPendingActivation also drops the activation timeout and confirmation tasks and
        // clears activationRetryPending.
        cb.clearPendingActivation();
        cb.activationAllowed = allowActivation;
        cb.activationCandidates = EmptyList.INSTANCE;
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
        // The value is set on the characteristic object and then written, so it must be set again
        // before every write to the same characteristic.
        ch.setValue(value);
        // Write type 2, the platform's acknowledged default, is used when the characteristic has
        // PROPERTY_WRITE; otherwise type 1, write without response, is used.
        ch.setWriteType((ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ? 2 : 1);
        HashUtils.logAppended(new StringBuilder("write ").append(StringUtils.take(8, charUuid.toString())).append("#").append(ch.getInstanceId())
                .append(" props=0x").append(Integer.toString(ch.getProperties(), 16)).append(" wt=").append(ch.getWriteType())
                .append(" len="), value.length, "Ottai");
        boolean ok;
        try {
            // This only queues the write. Its status comes back in onCharacteristicWrite, and the
            // handshake and activation steps advance on it.
            ok = gatt.writeCharacteristic(ch);
        } catch (Throwable ignored) {
            ok = false;
        }
        // true means the characteristic was found and the platform accepted the write.
        return ok;
    }

    public static String getStringOrDefault(int resId, String fallback, Object... args) {
        Object string;
        try {
            Context context = Applic.appContext;
            if (context != null) {
                // The args are copied into a new array and used as format arguments of the
                // resource string.
                string = context.getString(resId, Arrays.copyOf(args, args.length));
            } else {
                string = null;
            }
        } catch (Throwable e) {
            // A missing resource or a bad format argument lands here and yields the fallback; so
            // does a null application context.
            string = new ResultFailure(e);
        }
        String text = (String) (!(string instanceof ResultFailure) ? string : null);
        return text != null ? text : fallback;
    }

    public final int computeWaitMinutes(boolean onlyAllowBeforeMinute120) {
        // A sensor that has ended gets no ceiling at all, so handlePayload keeps every record.
        if (!sensorEnded) {
            long activationTime = this.deviceMaterials.activeTimeMs;
            long now = System.currentTimeMillis();
            int ageMinutes = this.sensorAgeMinutes;
            if (activationTime > 0L && activationTime < now) {
                long minutes = (now - activationTime) / 60000L;
                // The ceiling is minutes since activation plus 120 minutes of margin; capping at
                // 1073741823 keeps the sum inside int. Example: activation 10 days ago gives 14400
                // + 120 = 14520, so handlePayload drops records whose dataNo exceeds 14520.
                return (int) (minutes > 1073741823L ? 1073741823L : minutes) + 120;
            }
            // Without an activation time, the sensor age is used only when the flag is false.
            // handlePayload passes live, so history payloads fall back to sensorAgeMinutes while
            // live payloads get no ceiling.
            if (!onlyAllowBeforeMinute120 && ageMinutes > 0) {
                return ageMinutes + 120;
            }
        }
        // Integer.MAX_VALUE means no ceiling: handlePayload then keeps every decoded record.
        return Integer.MAX_VALUE;
    }

    public final long getReferenceTime() {
        // Returns the first positive value of: the activation time from deviceMaterials, the first
        // packet time, the last reading time. It returns 0 when none is known, and each candidate
        // is dropped when it is not positive.
        Long dm = this.deviceMaterials.activeTimeMs;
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

    public final void enableNextNotification(BluetoothGatt gatt) {
        int idx = this.characteristicIndex;
        // Past the last target, subscriptions are done. Handshake state is cleared, the phase
        // becomes AUTH, and authentication starts by reading the device time characteristic.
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
        // A target this sensor lacks is skipped. The recursion moves to the next index without
        // waiting for a callback.
        if (targetChar == null) {
            this.characteristicIndex++;
            enableNextNotification(gatt);
            return;
        }
        // This only registers the notification locally; the sensor starts notifying once the
        // client configuration descriptor is written.
        gatt.setCharacteristicNotification(targetChar, true);
        BluetoothGattDescriptor descriptor = targetChar.getDescriptor(SensorUtil.CLIENT_CONFIG_DESCRIPTOR);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            try {
                // The chain continues in onDescriptorWrite, which increments characteristicIndex
                // and calls back here while the phase is ENABLING_NOTIFY. A thrown write ends this
                // step without advancing.
                gatt.writeDescriptor(descriptor);
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
        // Without a configuration descriptor there is no write to wait for, so the next target is
        // tried at once.
        this.characteristicIndex++;
        enableNextNotification(gatt);
    }

    public final void ensureNativePresenceShell(String reason) {
        String sensorId = this.SerialNumber;
        if (sensorId != null) {
            long startMillis = resolveStartTime();
            // The shell needs both a serial and a known start: the sensor info start or a reliable
            // stream anchor (resolveStartTime). Without them nothing happens and nothing is
            // logged.
            if (!StringUtils.isBlank(sensorId) && startMillis > 0L) {
                Object result;
                try {
                    // Native calls take seconds. The floor of 1 keeps a start under one second
                    // from reaching native as 0.
                    long startSeconds = startMillis / 1000L;
                    if (startSeconds < 1L) {
                        startSeconds = 1L;
                    }
                    // The capacity-aware call is tried first, and a 0 result falls back to the
                    // plain shell call.
                    if (Natives.ensureSensorShellWithCapacity(sensorId, startSeconds, 43200) == 0L) {
                        Natives.ensureSensorShell(sensorId, startSeconds);
                    }
                    Natives.setSensorManagedFamily(sensorId, 5);
                    onNativeShellReady(sensorId);
                    // The capacity check and its error log run once per sensor; ensuredShellSensor
                    // remembers which sensor was checked.
                    if (!ObjectsUtil.areEqual(ensuredShellSensor, sensorId)) {
                        if (!Natives.hasSensorStreamCapacity(sensorId, 43200)) {
                            Logger.error("Ottai",
                                    "native poll capacity below 43200 for " + sensorId + " (" + reason
                                    + "); live readings past the mapped window will not reach Nightscout");
                        }
                        ensuredShellSensor = sensorId;
                    }
                    result = KotlinUnit.INSTANCE;
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }
                // Failures of the native calls are logged with the reason and not rethrown, so
                // callers on the streaming path carry on.
                Throwable error = ResultUnwrap.exceptionOrNull(result);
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
        // The handler queue and thread are dropped only once the driver is stopped; the scan,
        // handshake state and resources are released in every case.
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
        // Flags 2 keep activation allowed for a later request and clear the record of the last
        // attempt.
        resetActivation(this, 2);
        activationInProgress = false;
        statusText = getStringOrDefault(2131953810, "Activation failed");
        PowerLock.refresh();
    }

    public final void handleCgmInfo(String source, byte[] bs) {
        // Verbose logging shows at most the first 160 hex digits, that is, 80 bytes.
        if (Logger.verbose) {
            int length = bs.length;
            StringBuilder builder = new StringBuilder(bs.length * 2);
            for (byte b : bs) {
                char[] digits = BoundsUtils.hexDigits;
                builder.append(digits[(b & 0xff) >>> 4]);
                builder.append(digits[b & 0xf]);
            }
            String hex = StringUtils.take(160, builder.toString());
            HashUtils.logAppended(new StringBuilder("cgm-info ").append(source).append(" len=").append(length).append(" hex="), hex, "Ottai");
        }
        // While an activation candidate is still being authenticated, its cgm-info is held instead
        // of applied. An unverified sensor therefore cannot change the poll interval or the start
        // time.
        if (candidateAuthPending) {
            synchronized (this.deferredCgmInfo) {
                // At most 8 payloads are held; the oldest is dropped first.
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
            // Accepted only for 5 to 3600 s and capped at 60 s. Example: bytes 07 77 1E 00 give 30
            // s, so livePollIntervalMs becomes 30000, while 78 00 (120 s) is capped to 60000.
            if (5 <= seconds && seconds < 3601) {
                long intervalMs = seconds * 1000L;
                if (intervalMs > 60000L) {
                    intervalMs = 60000L;
                }
                if (intervalMs != livePollIntervalMs) {
                    livePollIntervalMs = intervalMs;
                    long intervalSeconds = intervalMs / 1000L;
                    HashUtils.logAppended(new StringBuilder("live poll interval=").append(intervalSeconds).append("s from cgm-info raw=").append(seconds),
                            "s", "Ottai");
                    // A running live session is re-armed at once with the new delay; otherwise the
                    // new value applies when the next poll is scheduled.
                    if (phase == ConnectionState.STREAMING && !StringUtils.isBlank(liveSessionId)) {
                        scheduleLivePoll(intervalMs);
                    }
                }
            }
        }
        // Activation time record: 32-bit little-endian epoch seconds from offset 10, within the last 30 days.
        if (deviceMaterials.activeTimeMs <= 0L && bs.length >= 22 && (bs[0] == 4 && bs[1] == 119)) {
            long nowSeconds = System.currentTimeMillis() / 1000L;
            long earliest = nowSeconds - 2592000L;
            ArrayList list = new ArrayList<>();
            // Values are read every 4 bytes from offset 10 while a whole value fits. A 22-byte
            // record yields three candidates, at offsets 10, 14 and 18, and each is kept only
            // between now minus 30 days and now plus 1 hour.
            int offset = 10;
            while (true) {
                int next = offset + 4;
                if (next > bs.length) {
                    break;
                }
                long low = bs[offset] & 0xffL;
                long partial = (bs[offset + 1] & 0xffL) << 8 | low | (bs[offset + 2] & 0xffL) << 16;
                offset += 3;
                long candidate = partial | (bs[offset] & 0xffL) << 24;
                if (earliest <= candidate && candidate <= 3600L + nowSeconds) {
                    list.add(Long.valueOf(candidate));
                }
                offset = next;
            }
            // The latest plausible candidate is taken and passed on in milliseconds.
            // setProvisionalActiveTime applies it only when no start is confirmed and it is
            // earlier than the current provisional start.
            Long selected = (Long) CollectionUtils.maxOrNull(list);
            if (selected != null) {
                this.cgmInfoActivationTime = selected * 1000L;
                setProvisionalActiveTime(this.cgmInfoActivationTime, "cgm-info");
            }
            return;
        }
    }

    @Override
    public final synchronized boolean connect(long timeoutMs) {
        // connect is synchronized, like reconnect and clearGatt, so concurrent connects and
        // teardowns cannot interleave on the transport fields.
        if (stopped) return false;
        if (!activationPending && !candidateScanActive &&
                this.phase == ConnectionState.IDLE &&
                this.device == null) {
            UUID scanMask = SensorUtil.CONTROL_SERVICE;
        }
        if (this.gatt != null) {
            this.reconnectRequested = false;
        }
        ConnectionState phaseNow = this.phase;
        // A link already past IDLE is kept unless shouldReconnect finds it stale or the status
        // already shows loss of signal (raw or localized text). For a healthy link, connect does
        // nothing and returns true.
        if (phaseNow != ConnectionState.IDLE &&
                (this.device != null || this.gatt != null)) {
            long nowMs = System.currentTimeMillis();
            boolean recovery = shouldReconnect(nowMs) ||
                    ObjectsUtil.areEqual(statusText, "Loss of signal") ||
                    ObjectsUtil.areEqual(statusText, getStringOrDefault(2131953154, "Loss of signal"));
            if (!recovery) return true;
            String reason = "connect requested with stale transport";
            // The stale transport is torn down first. Passing activating as keepDedup skips
            // resetActivation while an activation is running.
            clearGatt(reason, true, activating);
        }
        // Without a GATT, a device object must come from the stored address. Lacking one, the
        // connect is postponed and true is returned, so callers do not count it as a failure.
        if (this.gatt == null && !connectToStoredAddress()) {
            this.phase = ConnectionState.IDLE;
            Logger.debug("Ottai", "connect postponed \u2014 no Android BLE address for " + this.SerialNumber);
            PowerLock.refresh();
            return true;
        }
        this.phase = ConnectionState.CONNECTING;
        this.connectStartTime = System.currentTimeMillis();
        this.onConnectStarted();
        // If the base connect fails and no callback has moved the phase meanwhile, the phase goes
        // back to IDLE so the next connect is not ignored.
        boolean ok = super.connect(timeoutMs);
        if (!ok && this.phase == ConnectionState.CONNECTING) {
            this.phase = ConnectionState.IDLE;
        }
        return ok;
    }

    public volatile int deviceKeyIndex;
    public volatile AuthResult cachedVerifyMaterial;
    public volatile String cachedVerifyChallenge;
    public volatile boolean lifetimeWriteActive;
    public volatile boolean addressConfirmed;
    public volatile int activationAttempt;
    public volatile long stateTimestamp;
    public volatile boolean activationSequenceStarted;
    public volatile boolean hasBackfill;
    public volatile String activationAddress;
    public volatile String verifiedAddress;
    public volatile boolean activated2;
    public volatile String activationToken;
    public volatile long activationTime;
    public volatile boolean sessionActive;
    public int cycleCount;
    public volatile long lastHistoryTime;
    public volatile boolean activationStarted;
    public volatile long fallbackTimeMs;
    public volatile ArrayList deviceKeys;
    public volatile int retryCount2;
    public volatile SensorInfo2 sensorInfo;
    public volatile byte[] sessionNonce;
    public volatile byte[] currentTimeValue;
    public volatile byte[] deviceId;
    public volatile String deviceParamHex;
    public volatile byte[] deviceParamFirst;
    public volatile byte[] deviceParamSecond;
    public volatile byte[] authKey;
    public volatile String sessionKey;
    public volatile String sessionKeyHex;
    public volatile HandshakeState authStep;
    public volatile LifetimeWriteState lifetimeWriteState;
    public volatile List lifetimeCandidates;
    public final LinkedHashSet rejectedAddresses = new LinkedHashSet();
    public volatile int lastStatus;
    public SensorTask3 activationTimeoutTask;
    public SensorTask3 activationRetryTask;
    public PollTask statusPollTask;
    public SensorTask3 lifetimeWriteTask;
    public SensorTask3 streamCheckTask;
    public SensorTask3 candidateTimeoutTask;
    public SensorTask3 activationConfirmTask;

    public final void handleCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bs, int status) {
        try {
            // Every read result, successful or failed, first releases the wake lock.
            releaseWakeLock();
            // A failed read of the maximum-active characteristic is only logged. Any other failed
            // read during AUTH or STREAMING tears the link down and reconnects through
            // failActivation, and in other phases a failure is only logged.
            if (status != 0) {
                String uuidText = characteristic.getUuid().toString();
                String shortUuid = StringUtils.take(8, uuidText);
                ConnectionState phase = this.phase;
                Logger.warn("Ottai", StringHelpers.concatToBuilder("read err ", shortUuid, " status=", status, " phase=").append(phase).toString());
                if (!ObjectsUtil.areEqual(characteristic.getUuid(), SensorUtil.MAX_ACTIVE_UUID) && (this.phase == ConnectionState.STREAMING || this.phase == ConnectionState.AUTH)) {
                    failActivation("read failed status=" + status);
                    return;
                }
            } else {
                UUID uuid = characteristic.getUuid();
                // Handshake step 1: keep a copy of the current time value, then read the device
                // parameter.
                if (ObjectsUtil.areEqual(uuid, SensorUtil.CURRENT_TIME_UUID)) {
                    currentTimeValue = Arrays.copyOf(bs, bs.length);
                    HashUtils.logAppended(new StringBuilder("AUTHWIRE read currentTime(2a2b) len="), bs.length, "Ottai");
                    authStep = HandshakeState.READ_DEVICE_PARAM;
                    readCharacteristicValue(gatt, SensorUtil.SERVICE_UUID, SensorUtil.AUTH_DEVICE_UUID);
                    return;
                }
                boolean isAuthDevice = ObjectsUtil.areEqual(uuid, SensorUtil.AUTH_DEVICE_UUID);
                int hexIndex = 0;
                // Handshake step 2: the device parameter is kept as hex for the server verify.
                // When it is at least 68 bytes long, it is split into a key index (byte 0), a
                // 3-byte id (bytes 1 to 3) and two 32-byte halves (bytes 4 to 35 and 36 to 67).
                if (isAuthDevice) {
                    Logger.debug("Ottai", "AUTHWIRE read authDev(86805092) len=" + bs.length);
                    StringBuilder builder = new StringBuilder(bs.length * 2);
                    for (byte b : bs) {
                        char[] digits = BoundsUtils.hexDigits;
                        builder.append(digits[(b & 0xff) >>> 4]);
                        builder.append(digits[b & 0xf]);
                    }
                    deviceParamHex = builder.toString();
                    // A short parameter is logged, but the chain still moves on to the signature
                    // read, and the split fields keep their earlier values.
                    if (bs.length < 68) {
                        Logger.warn("Ottai", "device param short " + bs.length);
                    } else {
                        deviceKeyIndex = bs[0] & 0xff;
                        deviceId = kotlin.collections.ArraysKt.copyOfRange(bs, 1, 4);
                        deviceParamFirst = kotlin.collections.ArraysKt.copyOfRange(bs, 4, 36);
                        deviceParamSecond = kotlin.collections.ArraysKt.copyOfRange(bs, 36, 68);
                    }
                    authStep = HandshakeState.READ_DEVICE_SIGN;
                    readCharacteristicValue(gatt, SensorUtil.SERVICE_UUID, SensorUtil.AUTH_SIGN_UUID);
                    return;
                }
                boolean isAuthSign = ObjectsUtil.areEqual(uuid, SensorUtil.AUTH_SIGN_UUID);
                AuthResult reusableMaterial = null;
                String missingAddress = null;
                Long maxActiveSeconds = null;
                // Handshake step 3: the read value is the device signature. It is checked locally
                // when stored device keys exist, and authentication then continues by route.
                if (isAuthSign) {
                    Logger.debug("Ottai", "AUTHWIRE read authSign(785022c6) len=" + bs.length);
                    String signHex = BoundsUtils.toHexString(bs);
                    ArrayList deviceKeys = this.deviceKeys;
                    boolean verified;
                    if (deviceKeys != null) {
                        int size = deviceKeys.size();
                        int keyIndex = deviceKeyIndex;
                        // deviceKeyIndex came from byte 0 of the device parameter. An index
                        // outside the stored key list fails verification instead of throwing.
                        if (keyIndex >= 0 && keyIndex < size) {
                            String keyHex = BoundsUtils.toHexString((byte[]) deviceKeys.get(deviceKeyIndex));
                            String nonceHex = BoundsUtils.toHexString(this.sessionNonce);
                            byte[] paramFirst = deviceParamFirst;
                            byte[] paramSecond = deviceParamSecond;
                            byte[] id = deviceId;
                            byte[] keyBytes = BoundsUtils.hexToBytes(keyHex);
                            byte[] nonceBytes = BoundsUtils.hexToBytes(nonceHex);
                            // the device signs SHA-256(key | nonce | device parameters)
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            digest.update(keyBytes);
                            digest.update(nonceBytes);
                            digest.update(paramFirst);
                            digest.update(paramSecond);
                            digest.update(id);
                            byte[] expected = digest.digest();
                            // Verified means the 32-byte digest equals the read value byte for
                            // byte, so a value of any other length never matches.
                            verified = Arrays.equals(expected, bs);
                            Logger.debug("Ottai", "device sign verify=" + verified);
                            // A verified signature fixes the address of this link as
                            // verifiedAddress.
                            if (verified) {
                                BluetoothGatt current = this.gatt;
                                String address;
                                BluetoothDevice device;
                                if (current != null && (device = current.getDevice()) != null) {
                                    address = device.getAddress();
                                } else {
                                    address = null;
                                }
                                String normalized = SensorUtil.normalizeAddress(address);
                                if (normalized != null) {
                                    verifiedAddress = normalized;
                                }
                            }
                            // A verified activation retry candidate is accepted. Its address
                            // becomes the activation and device address, the candidate timeout and
                            // rejected-address set are cleared, the activation notice is
                            // withdrawn, and held cgm-info is replayed.
                            if (verified && activated2) {
                                BluetoothGatt current = this.gatt;
                                String address;
                                BluetoothDevice device;
                                if (current != null && (device = current.getDevice()) != null) {
                                    address = device.getAddress();
                                } else {
                                    address = null;
                                }
                                String normalized = SensorUtil.normalizeAddress(address);
                                activationAddress = normalized;
                                activated2 = false;
                                this.activationPending = false;
                                this.activationToken = null;
                                handler.removeCallbacks(candidateTimeoutTask);
                                rejectedAddresses.clear();
                                deviceAddress = normalized;
                                String serial = this.SerialNumber;
                                if (serial != null) {
                                    Context appContext = Applic.appContext;
                                    if (appContext != null) {
                                        Object systemService = appContext.getSystemService("notification");
                                        NotificationManager manager;
                                        if (systemService instanceof NotificationManager) {
                                            manager = (NotificationManager) systemService;
                                        } else {
                                            manager = null;
                                        }
                                        if (manager != null) {
                                            // activation notification id is derived from the sensor key
                                            manager.cancel(SensorUtil.deviceKey(serial).hashCode() ^ 0x4f54);
                                        }
                                    }
                                    String key = SensorUtil.deviceKey(serial);
                                    if (StringUtils.equals(OttaiNotices.pendingAddress, key, true)) {
                                        OttaiNotices.pendingAddress = null;
                                        OttaiNotices.pendingFlag = false;
                                    }
                                }
                                Logger.debug("Ottai", "activation retry candidate verified address=" + normalized);
                                flushVerifiedRecords();
                            }
                        } else {
                            Logger.warn("Ottai", "device index oob index=" + deviceKeyIndex + " keyCount=" + deviceKeys.size());
                            verified = false;
                        }
                    } else {
                        verified = false;
                    }
                    // An unverified retry candidate is still accepted when its address equals the
                    // remembered activation token or, lacking one, the stored sensor address,
                    // compared after normalization and ignoring case.
                    if (!verified && activated2) {
                        BluetoothDevice device = gatt.getDevice();
                        String candidateAddress = device != null ? device.getAddress() : null;
                        String expectedAddress = this.activationToken;
                        String resolvedAddress = resolveAddress();
                        String normalizedCandidate = SensorUtil.normalizeAddress(candidateAddress);
                        boolean matchesKnown;
                        if (normalizedCandidate != null) {
                            String normalizedKnown = SensorUtil.normalizeAddress(expectedAddress);
                            if (normalizedKnown == null) {
                                normalizedKnown = SensorUtil.normalizeAddress(resolvedAddress);
                                if (normalizedKnown == null) {
                                    matchesKnown = false;
                                } else {
                                    matchesKnown = normalizedCandidate.equalsIgnoreCase(normalizedKnown);
                                }
                            } else {
                                matchesKnown = normalizedCandidate.equalsIgnoreCase(normalizedKnown);
                            }
                        } else {
                            matchesKnown = false;
                        }
                        // Otherwise the address is remembered as rejected and the candidate
                        // dropped. The addresses revert to the token or stored address, GattTask
                        // kind 0 is posted, and authentication stops here for this link.
                        if (!matchesKnown) {
                            BluetoothDevice gattDevice = gatt.getDevice();
                            String rejected = SensorUtil.normalizeAddress(gattDevice != null ? gattDevice.getAddress() : missingAddress);
                            if (rejected != null) {
                                rejectedAddresses.add(rejected);
                            }
                            activated2 = false;
                            abortCandidate();
                            String fallbackAddress = this.activationToken;
                            if (fallbackAddress == null) {
                                fallbackAddress = resolveAddress();
                            }
                            if (fallbackAddress != null) {
                                this.activationToken = fallbackAddress;
                                activationAddress = fallbackAddress;
                                deviceAddress = fallbackAddress;
                            }
                            Logger.warn("Ottai", "activation retry candidate rejected by device signature address=" + rejected);
                            handler.post(new GattTask(this, gatt, 0));
                            return;
                        }
                        // For a known address without a valid signature, the candidate is accepted
                        // as in the verified branch, and addressConfirmed is cleared as well.
                        BluetoothDevice gattDevice = gatt.getDevice();
                        String accepted = SensorUtil.normalizeAddress(gattDevice != null ? gattDevice.getAddress() : null);
                        activationAddress = accepted == null ? activationAddress : accepted;
                        activated2 = false;
                        this.activationPending = false;
                        this.activationToken = null;
                        addressConfirmed = false;
                        handler.removeCallbacks(candidateTimeoutTask);
                        rejectedAddresses.clear();
                        deviceAddress = accepted == null ? deviceAddress : accepted;
                        String serial = this.SerialNumber;
                        if (serial != null) {
                            Context appContext = Applic.appContext;
                            if (appContext != null) {
                                Object systemService = appContext.getSystemService("notification");
                                NotificationManager manager;
                                if (systemService instanceof NotificationManager) {
                                    manager = (NotificationManager) systemService;
                                } else {
                                    manager = null;
                                }
                                if (manager != null) {
                                    manager.cancel(SensorUtil.deviceKey(serial).hashCode() ^ 0x4f54);
                                }
                            }
                            String key = SensorUtil.deviceKey(serial);
                            if (StringUtils.equals(OttaiNotices.pendingAddress, key, true)) {
                                OttaiNotices.pendingAddress = null;
                                OttaiNotices.pendingFlag = false;
                            }
                        }
                        Logger.warn("Ottai",
                                "known-address candidate signature unverified; continuing normal auth address=" + accepted);
                        flushVerifiedRecords();
                    }
                    // Route choice: stored device keys give stored-material authentication.
                    // Otherwise a pending V3 bootstrap flag, a CN phone region with an account
                    // token and a non-blank credential give the V3 bootstrap, and anything else is
                    // blocked. Only the V3 route returns inside this block; the others fall
                    // through to writeAuthParams.
                    Context appContext = Applic.appContext;
                    if (appContext != null) {
                        String serial = this.SerialNumber;
                        if (serial != null) {
                            int hasStoredKeys = this.deviceKeys != null ? 1 : 0;
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("tk.gardetor_preferences", 0);
                            boolean bootstrapPending = sharedPreferences.getBoolean("ottai_v3_bootstrap_pending_".concat(SensorUtil.deviceKey(serial)),
                                    false);
                            Applic app = Applic.appContext;
                            int cnPhoneReady = app == null || (SensorPrefs.getRegion(app) != Region.CN_PHONE || StringUtils.isBlank(SensorPrefs.getAccountToken(app))) ? 0 : 1;
                            String credential = SensorPrefs.getCredential(appContext, serial);
                            if ((hasStoredKeys != 0 ? AuthRoute.STORED_MATERIAL_AUTH
                                    : bootstrapPending && cnPhoneReady != 0 && credential != null && !StringUtils.isBlank(credential) ? AuthRoute.V3_CREDENTIAL_BOOTSTRAP
                                    : AuthRoute.BLOCKED) == AuthRoute.V3_CREDENTIAL_BOOTSTRAP) {
                                // V3 route: auth writes wait for the server verify of parameter,
                                // signature and nonce. Every exit hands onVerified a result, null
                                // when inputs are missing, and that callback continues the
                                // handshake.
                                Logger.debug("Ottai", "AUTHWIRE holding auth writes for /cgmAuth/verify");
                                String paramHex = deviceParamHex;
                                IndexedCallback onVerified = new IndexedCallback(22, this, gatt);
                                if (!StringUtils.isBlank(paramHex) && !StringUtils.isBlank(signHex)) {
                                    int charIndex = 0;
                                    // The scan looks for a digit other than '0' in the signature
                                    // hex. The first one found leads into the verify; if there is
                                    // none, the verify is skipped with a null result.
                                    while (charIndex < signHex.length()) {
                                        if (signHex.charAt(charIndex) == '0') {
                                            charIndex++;
                                            continue;
                                        }
                                        Applic verifyApp = Applic.appContext;
                                        if (verifyApp == null) {
                                            postRecord(this, onVerified, null);
                                            return;
                                        }
                                        byte[] nonce = this.sessionNonce;
                                        StringBuilder builder = new StringBuilder(nonce.length * 2);
                                        int length = nonce.length;
                                        for (; hexIndex < length; hexIndex++) {
                                            byte b = nonce[hexIndex];
                                            char[] digits = BoundsUtils.hexDigits;
                                            builder.append(digits[(b & 0xff) >>> 4]);
                                            builder.append(digits[b & 0xf]);
                                        }
                                        String nonceHex = builder.toString();
                                        if (StringUtils.isBlank(nonceHex)) {
                                            postRecord(this, onVerified, null);
                                            return;
                                        }
                                        // A cached result is reused only when it was obtained for
                                        // exactly this signature hex, which saves a second server
                                        // request for the same challenge.
                                        AuthResult cached = cachedVerifyMaterial;
                                        if (cached != null) {
                                            if (ObjectsUtil.areEqual(cachedVerifyChallenge, signHex)) {
                                                reusableMaterial = cached;
                                            }
                                            if (reusableMaterial != null) {
                                                Logger.debug("Ottai",
                                                        "AUTHWIRE verify reused cached material for this challenge");
                                                postRecord(this, onVerified, reusableMaterial);
                                                return;
                                            }
                                        }
                                        // Only one server request runs at a time. A second verify
                                        // while one is in flight is queued, and finishFlush later
                                        // resolves it with the same result.
                                        synchronized (pendingLock) {
                                            if (flushPending) {
                                                Logger.debug("Ottai", "AUTHWIRE verify queued behind in-flight request");
                                                pendingRecords.add(onVerified);
                                                return;
                                            }
                                            flushPending = true;
                                        }
                                        // The network call runs on its own daemon thread, so it
                                        // neither blocks the handler thread nor keeps the process
                                        // alive.
                                        Thread thread = new Thread(new CgmAuthTask(this, signHex, verifyApp, nonceHex, paramHex, onVerified));
                                        thread.setDaemon(true);
                                        thread.start();
                                        return;
                                    }
                                    Logger.debug("Ottai", "AUTHWIRE verify skipped: authFlag all-zero");
                                    postRecord(this, onVerified, null);
                                    return;
                                }
                                postRecord(this, onVerified, null);
                                return;
                            }
                        }
                    }
                    // Stored-key or blocked route: the app parameter write starts directly, and
                    // writeAuthParams refuses to write without stored keys.
                    writeAuthParams(gatt);
                    return;
                }
                // Maximum-active readback: the value is decrypted with sessionKeyHex and read as a
                // little-endian count of seconds. If decryption or parsing gives nothing, the raw
                // bytes are parsed instead.
                if (ObjectsUtil.areEqual(uuid, SensorUtil.MAX_ACTIVE_UUID)) {
                    if (bs.length != 0) {
                        byte[] decrypted = BoundsUtils.decryptAesEcb(sessionKeyHex, bs);
                        if (decrypted != null) {
                            Number number = readLittleEndianPositive(decrypted);
                            if (number != null) {
                                maxActiveSeconds = number.longValue();
                            } else {
                                maxActiveSeconds = readLittleEndianPositive(bs);
                            }
                        } else {
                            maxActiveSeconds = readLittleEndianPositive(bs);
                        }
                    }
                    // When neither form gave a positive number, the first 24 bytes are logged as
                    // hex and nothing changes.
                    if (maxActiveSeconds == null) {
                        int length = bs.length;
                        StringBuilder builder = new StringBuilder(bs.length * 2);
                        int byteCount = bs.length;
                        for (; hexIndex < byteCount; hexIndex++) {
                            byte b = bs[hexIndex];
                            char[] digits = BoundsUtils.hexDigits;
                            builder.append(digits[(b & 0xff) >>> 4]);
                            builder.append(digits[b & 0xf]);
                        }
                        Logger.warn("Ottai",
                                "maxActive read: undecodable len=" + length + " hex=" + StringUtils.take(48, builder.toString()));
                        return;
                    }
                    // Example: 1296000 s is 15 days, inside the 10 to 45 day range, so 1296000000
                    // ms is accepted as the lifetime reported by the sensor.
                    long days = maxActiveSeconds / 86400L;
                    Logger.debug("Ottai", "maxActive read: " + maxActiveSeconds + "s (~" + days + "d)");
                    // only lifetimes between 10 and 45 days are accepted
                    if (maxActiveSeconds >= 864000L && maxActiveSeconds <= 3888000L) {
                        acceptActivationLifetime(maxActiveSeconds * 1000L, "sensor-readback");
                        return;
                    }
                    Logger.warn("Ottai", "maxActive read out of plausible range \u2014 ignoring");
                    return;
                }
                if (ObjectsUtil.areEqual(uuid, SensorUtil.CGM_INFO_UUID)) {
                    handleCgmInfo("read", bs);
                    return;
                }
                if (ObjectsUtil.areEqual(uuid, SensorUtil.PAYLOAD_UUID)) {
                    handlePayload("read", bs, true);
                    return;
                }
                // Command status byte: per the log text, 3 means activated and lower values mean
                // the sensor needs activation. An empty value becomes -1, and values above 3 take
                // the ended branch at the end.
                if (ObjectsUtil.areEqual(uuid, SensorUtil.COMMAND_UUID)) {
                    int commandStatus;
                    if (bs.length == 0) {
                        commandStatus = -1;
                    } else {
                        commandStatus = bs[0] & 0xff;
                    }
                    Logger.debug("Ottai",
                            "cmd/activation status=" + commandStatus + " (official: 3=activated, <3=needs activation) len="
                            + bs.length);
                    // previousStatus tells a fresh activation (an earlier value other than 3)
                    // apart from a repeated read of status 3 below.
                    int previousStatus = this.lastStatus;
                    this.lastStatus = commandStatus;
                    if (commandStatus < 0) {
                        Logger.warn("Ottai", "invalid empty command status; activation not attempted");
                        UiUpdater.refresh();
                        return;
                    }
                    // The sensor still needs activation. If an activation command had been
                    // acknowledged, its staged lifetime in lastHistoryTime is discarded because
                    // the sensor did not take it.
                    if (commandStatus >= 0 && commandStatus < 3) {
                        if (this.activationStarted) {
                            Logger.warn("Ottai",
                                    "activation command was acknowledged but sensor still reports status=" + commandStatus
                                    + "; discarding staged maxActive");
                            this.lastHistoryTime = 0L;
                            this.activationStarted = false;
                        }
                        // With no confirmed start, a provisional start older than the lifetime
                        // (default 15 days) plus one day is replaced by the later activationTime
                        // and persisted. Example: a provisional start 20 days ago with a 15-day
                        // lifetime exceeds 16 days, so it is replaced.
                        if (sensorInfo.activeTimeMs <= 0L) {
                            long sensorActivation = this.activationTime;
                            long provisional = this.fallbackTimeMs;
                            if (sensorActivation > 0L && provisional > 0L && sensorActivation > provisional) {
                                long expireMs = sensorInfo.activeExpireTimeMs;
                                Long lifetime = expireMs;
                                if (expireMs <= 0L) {
                                    lifetime = null;
                                }
                                long lifetimeMs = lifetime != null ? lifetime.longValue() : 1296000000L;
                                // provisional time is stale once it is older than the lifetime plus one day
                                if (System.currentTimeMillis() - provisional > lifetimeMs + 86400000L) {
                                    this.fallbackTimeMs = sensorActivation;
                                    String serial = this.SerialNumber;
                                    if (serial == null) {
                                        serial = "";
                                    }
                                    Applic app = Applic.appContext;
                                    if (app != null && !StringUtils.isBlank(serial)) {
                                        SensorPrefs.saveActivationTime(app, serial, sensorActivation);
                                    }
                                    int reportedStatus = this.lastStatus;
                                    Logger.warn("Ottai",
                                            HashUtils.beginTimed(provisional, "corrected stale provisional activeTime ", " -> ").append(sensorActivation)
                                            .append(" after authenticated sensor reported activation status=")
                                            .append(reportedStatus).toString());
                                    ensureNativePresenceShell("provisional-correction");
                                    UiUpdater.refresh();
                                }
                            }
                        }
                        handler.removeCallbacks(activationTimeoutTask);
                        handler.removeCallbacks(activationRetryTask);
                        handler.removeCallbacks(this.lifetimeWriteTask);
                        boolean busy;
                        // busy means a lifetime write is running, or its state is neither NONE nor
                        // DONE, so a new attempt must not overlap it.
                        if (!lifetimeWriteActive && (lifetimeWriteState == LifetimeWriteState.NONE || lifetimeWriteState == LifetimeWriteState.DONE)) {
                            busy = false;
                        } else {
                            busy = true;
                        }
                        // An activation sequence with hasBackfill set and nothing busy resumes its
                        // next lifetime attempt 250 ms after this fresh authentication, by
                        // SensorTask3 kind 10.
                        if (activationSequenceStarted && hasBackfill && !busy) {
                            this.activationAttempted = true;
                            int attempt = activationAttempt + 1;
                            int size = lifetimeCandidates.size();
                            Logger.debug("Ottai",
                                    StringHelpers.newBuilderIntMixed(commandStatus, "sensor still needs activation status=", attempt,
                                    "; resuming lifetime attempt=", "/").append(size).append(" after fresh auth")
                                    .toString());
                            handler.postDelayed(new SensorTask3(this, 10), 250L);
                        } else if (!busy && !this.activationAttempted) {
                            // With nothing busy and no earlier attempt, activation is left to an
                            // explicit user request.
                            StringHelpers.sendLabeledMessage(commandStatus, "sensor needs activation status=", "; awaiting explicit user action", "Ottai");
                        } else {
                            Logger.debug("Ottai",
                                    "sensor still needs activation status=" + commandStatus + " (requested=false attempted="
                                    + this.activationAttempted + " busy=" + busy + ")");
                        }
                        UiUpdater.refresh();
                        return;
                    }
                    // Activated. A staged lifetime from an acknowledged command is committed, the
                    // timers and the activation notice are cleared, and resetActivation(3) leaves
                    // activation disallowed with its attempt record cleared.
                    if (commandStatus == 3) {
                        boolean acknowledged = this.activationStarted;
                        long staged = this.lastHistoryTime;
                        Long stagedLifetime = staged;
                        if (commandStatus != 3 || !acknowledged || staged <= 0L) {
                            stagedLifetime = null;
                        }
                        long longValue;
                        if (stagedLifetime != null) {
                            longValue = stagedLifetime;
                        } else {
                            longValue = 0L;
                        }
                        if (longValue > 0L) {
                            acceptActivationLifetime(longValue, "activation-commit");
                            this.lastHistoryTime = 0L;
                            this.activationStarted = false;
                            Logger.debug("Ottai",
                                    "activation confirmed status=3; committed maxActive=" + longValue / 1000L + "s");
                        }
                        handler.removeCallbacks(activationConfirmTask);
                        String serial = this.SerialNumber;
                        if (serial != null) {
                            String key = SensorUtil.deviceKey(serial);
                            if (StringUtils.equals(OttaiNotices.pendingAddress, key, true)) {
                                OttaiNotices.pendingAddress = null;
                                OttaiNotices.pendingFlag = false;
                            }
                            Context appContext = Applic.appContext;
                            if (appContext != null) {
                                Object systemService = appContext.getSystemService("notification");
                                NotificationManager manager;
                                if (systemService instanceof NotificationManager) {
                                    manager = (NotificationManager) systemService;
                                } else {
                                    manager = null;
                                }
                                if (manager != null) {
                                    manager.cancel(SensorUtil.deviceKey(serial).hashCode() ^ 0x4f54);
                                }
                            }
                        }
                        handler.removeCallbacks(this.lifetimeWriteTask);
                        handler.removeCallbacks(this.statusPollTask);
                        this.activationAttempted = false;
                        resetActivation(this, 3);
                        if (previousStatus >= 4) {
                            Logger.debug("Ottai", "ended-sensor recovery accepted; normal streaming restored");
                        }
                        // Follow-ups are posted only on a change to status 3: GattTask kind 1 at
                        // 250 ms and kind 3 at 700 ms, kind 2 at 1200 ms when no lifetime is
                        // known, a stream check at 4 s and a history read at 9 s. A repeated
                        // status 3 posts none of these.
                        if (previousStatus != 3) {
                            handler.postDelayed(new GattTask(this, gatt, 1), 250L);
                            handler.postDelayed(new GattTask(this, gatt, 3), 700L);
                            if (lastWriteTime <= 0L) {
                                handler.postDelayed(new GattTask(this, gatt, 2), 1200L);
                            }
                            retryCount2 = 0;
                            handler.removeCallbacks(streamCheckTask);
                            handler.postDelayed(streamCheckTask, 4000L);
                            scheduleHistoryRead(9000L);
                        }
                        UiUpdater.refresh();
                        return;
                    }
                    // Status above 3: the sensor is treated as ended. Staged activation state and
                    // its notice are cleared, GattTask kind 2 follows after 500 ms, and no
                    // lifetime write is attempted.
                    handler.removeCallbacks(activationTimeoutTask);
                    handler.removeCallbacks(activationRetryTask);
                    this.lastHistoryTime = 0L;
                    this.activationStarted = false;
                    handler.removeCallbacks(activationConfirmTask);
                    String serial = this.SerialNumber;
                    if (serial != null) {
                        String key = SensorUtil.deviceKey(serial);
                        if (StringUtils.equals(OttaiNotices.pendingAddress, key, true)) {
                            OttaiNotices.pendingAddress = null;
                            OttaiNotices.pendingFlag = false;
                        }
                        Context appContext = Applic.appContext;
                        if (appContext != null) {
                            Object systemService = appContext.getSystemService("notification");
                            NotificationManager manager;
                            if (systemService instanceof NotificationManager) {
                                manager = (NotificationManager) systemService;
                            } else {
                                manager = null;
                            }
                            if (manager != null) {
                                manager.cancel(SensorUtil.deviceKey(serial).hashCode() ^ 0x4f54);
                            }
                        }
                    }
                    Logger.warn("Ottai", "sensor ended cmd=" + commandStatus + "; no lifetime write will be attempted automatically");
                    handler.postDelayed(new GattTask(this, gatt, 2), 500L);
                    UiUpdater.refresh();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions from the digest calls unchanged, since this
            // override cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    public volatile int authState;
    public volatile String deviceAddress;
    public volatile ECPrivateKey ecPrivateKey;
    public volatile long lastEmitTime;
    public volatile float lastMgdl;
    public volatile long nextAnchorTime;
    public volatile int lastAcceptedRaw;
    public volatile int bondState;
    public volatile long peakRecordTime;
    public volatile int consecutiveRejections;
    public volatile boolean authenticated;
    public volatile int rejectedPayloadStreak;
    public volatile boolean distrustSession;
    public volatile boolean historyRequested;
    public volatile long activationStart;
    public volatile String sensorName;
    public volatile boolean sessionReady;
    public volatile long sessionStart;
    public volatile long lastHistoryRequest;
    public volatile long connectStart;
    public volatile long lastStatusTime;
    public volatile long lastPacketTime;
    public volatile boolean keyExchanged;
    public volatile long lastBackfillTime;
    public volatile long sensorStartTime;
    public volatile boolean closing;
    public volatile boolean bondRequested;
    public volatile int recordSize;
    public volatile boolean activationRejected;
    public volatile String statusText;
    public volatile byte[] publicKey;
    public volatile byte[] challenge;
    public volatile long anchorTime;
    public volatile int gapLength;
    public volatile int gapStart;
    public volatile float lastMmol;
    public volatile float lastRawReading;
    public volatile int lastAcceptedDataNo;
    public volatile float lastAcceptedMmol;
    public volatile int peakDataNo;
    public volatile int maxLiveDataNo;
    public SensorTask3 cancelRetryTask;
    public DelayedTask reconnectTask;
    public SensorTask3 ledgerRunnable;
    public SensorTask3 chunkWatchdog;

    public final void handlePayload(String str, byte[] bArr, boolean live) {
        List<GlucoseReading4> decoded;
        // Payloads are decrypted with the session key, so nothing can be decoded before
        // authentication has set it.
        if (StringUtils.isBlank(sessionKey)) {
            Logger.warn("Ottai", "payload before session key");
            return;
        }
        // Ended sensor (status 4 or more), live path: the buffer is decoded only to track the
        // highest dataNo and the time anchor; no glucose is emitted.
        if (live && lastStatus >= 4) {
            byte[] plain = BoundsUtils.decryptAesEcb(sessionKey, bArr);
            if (plain == null) {
                Logger.warn("Ottai", "ended live " + str + " decrypt failed len=" + bArr.length);
                return;
            }
            Map map2 = OttaiRecordCodec.recordTable;
            String str2 = sensorInfo.deviceVersion;
            int currentSize = recordSize;
            Integer num = currentSize > 0 ? currentSize : null;
            Iterable c2 = OttaiRecordCodec.splitRecords(plain, str2, num);
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(c2, 10));
            Iterator it2 = c2.iterator();
            while (it2.hasNext()) {
                arrayList.add(OttaiRecordCodec.parseRecord((byte[]) it2.next()));
            }
            // pick the record with the highest dataNo
            Iterator it3 = arrayList.iterator();
            Object ottaiRecord = null;
            if (it3.hasNext()) {
                ottaiRecord = it3.next();
                if (it3.hasNext()) {
                    int i3 = ((OttaiRecord) ottaiRecord).dataNo;
                    do {
                        Object next = it3.next();
                        int i4 = ((OttaiRecord) next).dataNo;
                        if (i3 < i4) {
                            ottaiRecord = next;
                            i3 = i4;
                        }
                    } while (it3.hasNext());
                }
            }
            OttaiRecord ottaiRecord2 = (OttaiRecord) ottaiRecord;
            if (ottaiRecord2 == null) {
                StringHelpers.warnJoined("ended live ", str, " has no records", "Ottai");
                return;
            }
            int i2 = ottaiRecord2.dataNo;
            // The highest live dataNo is kept in memory and in preferences, so restoreState starts
            // from it next time.
            if (i2 > maxLiveDataNo) {
                maxLiveDataNo = i2;
                Applic appVar = Applic.appContext;
                if (appVar != null) {
                    String str3 = SerialNumber;
                    if (str3 == null) {
                        str3 = "";
                    }
                    SensorPrefs.saveLastDataNo(appVar, str3, i2);
                }
            }
            long j3 = sensorInfo.activeTimeMs;
            // Without a stream anchor, the start is derived from the activation time plus the
            // record's runtime and given to applyStreamAnchor as unreliable, so a later reliable
            // anchor can replace it.
            if (activationStart <= 0 && j3 > 0) {
                int i5 = ottaiRecord2.dataNo;
                long j4 = ((long) ottaiRecord2.runtimeSec) * 1000;
                applyStreamAnchor("ended-live", false, j3 + j4, i5);
            } else if (activationStart <= 0) {
                Logger.warn("Ottai", "ended live buffer with no confirmed activation start; backfill left undated");
            }
            StringHelpers.warnAround(ottaiRecord2.dataNo, "ended live buffer indexed dataNo=", "; glucose suppressed", "Ottai");
            // Removing before posting makes this a debounce: the ended-live task runs 4.5 s after
            // the last such payload.
            handler.removeCallbacks(endedLiveRunnable);
            handler.postDelayed(endedLiveRunnable, 4500);
            return;
        }
        // The reference time is taken once, so every record of this payload is decoded against the
        // same base.
        long referenceTime = getReferenceTime();
        long j6 = System.currentTimeMillis();
        String str4 = live ? "live" : "history";
        if (Logger.debugEnabled) {
            int length = bArr.length;
            StringBuilder sb = new StringBuilder(bArr.length * 2);
            for (byte b : bArr) {
                char[] cArr = BoundsUtils.hexDigits;
                sb.append(cArr[(b & 255) >>> 4]);
                sb.append(cArr[b & 15]);
            }
            String substring = StringUtils.take(96, sb.toString());
            Helpers.commitBuilderWithTwo(new StringBuilder(str4).append(" ").append(str).append(" cipher len=").append(length), " hex=", substring, "Ottai");
        }
        // A non-zero blockMod in the warning shows a length that is not a whole number of 16-byte
        // blocks.
        byte[] plain2 = BoundsUtils.decryptAesEcb(sessionKey, bArr);
        if (plain2 == null) {
            int length2 = bArr.length;
            int length3 = bArr.length % 16;
            Logger.warn("Ottai", new StringBuilder(str4).append(" ").append(str).append(" decrypt failed len=").append(length2).append(" blockMod=").append(length3).toString());
            return;
        }
        String str5 = SerialNumber;
        if (str5 != null) {
            Map map3 = OttaiRecordCodec.recordTable;
            // The record size comes from the per-version table when the version is known there;
            // otherwise it is guessed from the payload itself.
            Number numLookupRecordSize = OttaiRecordCodec.lookupRecordSize(sensorInfo.deviceVersion);
            Integer num;
            if (numLookupRecordSize != null) {
                num = numLookupRecordSize.intValue();
            } else {
                // guess the record size from how well the payload fits 9- and 8-byte records
                NamedValue p = OttaiRecordCodec.countPatterns(plain2);
                int iIntValue = ((Number) p.first).intValue();
                int iIntValue2 = ((Number) p.second).intValue();
                // countPatterns returns how well the payload fits 9-byte (first) and 8-byte
                // (second) records, as the log labels show. A size is chosen only with at least 3
                // fits and a lead of 2: nine 5 and eight 1 gives 9, nine 1 and eight 4 gives 8,
                // and nine 3 and eight 2 gives none.
                num = iIntValue >= 3 && iIntValue - iIntValue2 >= 2 ? Integer.valueOf(9) : (iIntValue2 < 3 || iIntValue2 - iIntValue < 2) ? null : (Integer) 8;
            }
            if (num != null) {
                activationRejected = false;
                int iIntValue3 = recordSize;
                int iIntValue4 = num.intValue();
                // A changed size is stored in memory and in preferences under the serial's key,
                // where restoreState reads it back.
                if (iIntValue4 != iIntValue3) {
                    int i6 = recordSize;
                    recordSize = num.intValue();
                    Applic appVar2 = Applic.appContext;
                    if (appVar2 != null) {
                        int iIntValue5 = num.intValue();
                        Helpers.editPrefs(appVar2, "tk.gardetor_preferences", 0).putInt("ottai_record_size_".concat(SensorUtil.keySuffix(str5)), iIntValue5).apply();
                    }
                    int length4 = plain2.length;
                    HashUtils.logAppended(new StringBuilder("record size learned=").append(num).append(" previous=").append(i6).append(" len="), length4, "Ottai");
                }
            } else {
                // When no clear size was found, the held size stays in use. activationRejected
                // acts as a one-shot flag, so the mismatch is logged once until the hint agrees
                // again.
                int iIntValue6 = recordSize;
                Integer numValueOf2 = iIntValue6 > 0 ? iIntValue6 : null;
                if (numValueOf2 != null) {
                    Integer num2 = numValueOf2;
                    int iIntValue7 = num2.intValue();
                    int iRecordSizeHint = OttaiRecordCodec.recordSizeHint(plain2, sensorInfo.deviceVersion, null);
                    if (iRecordSizeHint == iIntValue7) {
                        activationRejected = false;
                    } else if (!activationRejected) {
                        activationRejected = true;
                        NamedValue p2 = OttaiRecordCodec.countPatterns(plain2);
                        int iIntValue8 = ((Number) p2.first).intValue();
                        int iIntValue9 = ((Number) p2.second).intValue();
                        int length5 = plain2.length;
                        StringBuilder sbM = StringHelpers.newBuilderIntMixed(iIntValue7, "record size held=", iRecordSizeHint, " payloadWould=", " nine=");
                        HashUtils.appendIntPair(iIntValue8, iIntValue9, " eight=", " len=", sbM);
                        HashUtils.logAppended(sbM, length5, "Ottai");
                    }
                }
            }
        }
        Map map4 = OttaiRecordCodec.recordTable;
        String str6 = sensorInfo.deviceVersion;
        int currentSize2 = recordSize;
        Integer num3 = currentSize2 > 0 ? currentSize2 : null;
        List<byte[]> listC = OttaiRecordCodec.splitRecords(plain2, str6, num3);
        if (listC.isEmpty()) {
            int length6 = plain2.length;
            String strR0 = StringUtils.take(160, BoundsUtils.toHexString(plain2));
            Logger.warn("Ottai", new StringBuilder(str4).append(" ").append(str).append(" no records payloadLen=").append(length6).append(" hex=").append(strR0).toString());
            // A live payload without records is retried by SensorTask3 kind 8 after 1.8 s.
            if (live) {
                handler.postDelayed(new SensorTask3(this, 8), 1800L);
                return;
            }
            // A history payload without records while a request is open ledgers the requested
            // range [gapStart, gapLength) as a hole (gapLength holds the end index). It also
            // cancels the chunk watchdog and schedules the status check that continues or retries
            // history.
            if (gapLength > 0) {
                int i7 = gapStart;
                int i8 = gapLength;
                handler.removeCallbacks(chunkWatchdog);
                retryCount = 0;
                addHistoryHole(i7, i8);
                scheduleStatusCheck();
                return;
            }
            return;
        }
        if (Logger.debugEnabled) {
            int length7 = plain2.length;
            int size = listC.size();
            // The front dataNo is read from bytes 4 and 5 and is only logged.
            int iFrontDataNo = plain2.length < 6 ? 0 : OttaiRecordCodec.frontDataNo(plain2[4], plain2[5]);
            Logger.info("Ottai", new StringBuilder(str4).append(" ").append(str).append(" decrypted payloadLen=").append(length7).append(" records=").append(size).append(" front=").append(iFrontDataNo).toString());
        }
        // A live payload is decoded as a single record; history payloads decode every record.
        if (live) {
            decoded = kotlin.collections.CollectionsKt.listOf(OttaiRecordCodec.decodeReading((byte[]) CollectionUtils.single(listC), sensorInfo.method, sensorInfo.parseCoefficients(), referenceTime));
        } else {
            ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(listC, 10));
            for (byte[] bArr2 : listC) {
                Map map5 = OttaiRecordCodec.recordTable;
                arrayList2.add(OttaiRecordCodec.decodeReading(bArr2, sensorInfo.method, sensorInfo.parseCoefficients(), referenceTime));
            }
            decoded = arrayList2;
        }
        int i9 = maxLiveDataNo;
        // i9 keeps the live maximum from before this payload, for the gap ledger further down.
        int iComputeWaitMinutes = computeWaitMinutes(live);
        // readings whose dataNo lies above the ceiling are treated as corrupt
        List<GlucoseReading4> kept;
        if (iComputeWaitMinutes == Integer.MAX_VALUE) {
            kept = decoded;
        } else {
            ArrayList arrayList3 = new ArrayList<>();
            kept = arrayList3;
            for (GlucoseReading4 rawReading : decoded) {
                if (rawReading.record.dataNo <= iComputeWaitMinutes) {
                    arrayList3.add(rawReading);
                }
            }
        }
        if (kept.size() < decoded.size()) {
            int size2 = decoded.size() - kept.size();
            Logger.warn("Ottai", new StringBuilder(str4).append(" ").append(str).append(" dropped ").append(size2).append(" corrupt records dataNo>ceiling=").append(iComputeWaitMinutes).toString());
        }
        int size3 = decoded.size();
        int size4 = kept.size();
        // Counts payloads in a row whose every record lies above the ceiling. After 3,
        // distrustSession is set once, and failActivation then passes it to clearGatt, which keeps
        // activation state instead of resetting it.
        if (size3 > 0 && iComputeWaitMinutes != Integer.MAX_VALUE) {
            if (size4 > 0) {
                rejectedPayloadStreak = 0;
            } else {
                rejectedPayloadStreak++;
                if (!distrustSession && rejectedPayloadStreak >= 3) {
                    distrustSession = true;
                    int iIntValue12 = rejectedPayloadStreak;
                    long j7 = sensorInfo.activeTimeMs / 1000;
                    int maxLiveDataNo2 = maxLiveDataNo;
                    Logger.error("Ottai", StringHelpers.newBuilderIntMixed(iComputeWaitMinutes, "dataNo ceiling=", iIntValue12, " rejected ", " payloads in a row \u2014 distrusting it for this session (activeTime=").append(j7).append(" lastDataNo=").append(maxLiveDataNo2).append(")").toString());
                }
            }
        }
        // connectStart marks the last live payload that kept records; the history path below
        // compares against it before arming the retry timer.
        if (live && !kept.isEmpty()) {
            this.connectStart = j6;
        }
        ArrayList arrayList4 = new ArrayList(kept.size());
        Iterator iterator = kept.iterator();
        int i10 = 0;
        while (iterator.hasNext()) {
            int i11 = i10 + 1;
            GlucoseReading4 rawReading2 = (GlucoseReading4) iterator.next();
            // Each record is checked in order: validity, a known calibration method,
            // hardRejectReason, mg/dL above 1, the recently-rejected check, a timestamp, the
            // warmup window and the continuity gate.
            if (!rawReading2.valid) {
                int i12 = rawReading2.record.dataNo;
                int i13 = rawReading2.record.runtimeSec;
                int i14 = rawReading2.record.rawCurrent;
                Logger.warn("Ottai", new StringBuilder(str4).append(" record rejected dataNo=").append(i12).append(" runtime=").append(i13).append(" raw=").append(i14).toString());
            } else if (StringUtils.isBlank(sensorInfo.method)) {
                Logger.warn("Ottai", "no method \u2014 skipping emit (raw only) dataNo=" + rawReading2.record.dataNo);
            } else {
                float f = (float) rawReading2.adjustGlucose;
                // mg/dL is 18 times mmol/L, so 5.5 mmol/L gives 99 mg/dL.
                float f2 = 18.0f * f;
                String strS = OttaiRecordCodec.hardRejectReason(rawReading2.record, f);
                if (strS != null) {
                    rejectReading(rawReading2, f, live, "hard-" + strS);
                } else if (f2 <= 1.0f) {
                    rejectReading(rawReading2, f, live, "mgdl=" + f2);
                } else {
                    RejectedSample rejectedReading = (RejectedSample) recentRejected.get(rawReading2.record.dataNo);
                    String str7 = null;
                    if (rejectedReading != null) {
                        float f3 = rejectedReading.mmol;
                        int i15 = rejectedReading.rawCurrent;
                        boolean z2 = i15 == rawReading2.record.rawCurrent;
                        boolean z3 = Math.abs(f3 - f) < 0.05f;
                        // A reading with the same raw current as a recent rejection of this
                        // dataNo, or an mmol value within 0.05 of it, is rejected too.
                        if (z2 || z3) {
                            str7 = String.format(Helpers.joinStringIntString("recent-rejected raw=", i15, " mmol=%.2f"), Arrays.copyOf(new Object[]{Float.valueOf(f3)}, 1));
                        }
                    }
                    if (str7 != null) {
                        rejectReading(rawReading2, f, live, str7);
                    } else {
                        int i16 = rawReading2.record.dataNo;
                        int i7;
                        // a stored lastDataNo far ahead of the live one is stale
                        if (live && (i7 = maxLiveDataNo) >= 0 && i16 >= 0 && i7 > i16 + 120) {
                            // Example: a stored maximum of 5000 against a live 300 exceeds 420, so
                            // the maximum resets to 299 and this live record counts as new.
                            int i8 = maxLiveDataNo;
                            maxLiveDataNo = i16 - 1;
                            Applic appVar3 = Applic.appContext;
                            if (appVar3 != null) {
                                String str8 = SerialNumber;
                                if (str8 == null) {
                                    str8 = "";
                                }
                                SensorPrefs.saveLastDataNo(appVar3, str8, maxLiveDataNo);
                            }
                            Logger.warn("Ottai", "reset ahead lastDataNo previous=" + i8 + " acceptedLive=" + i16);
                        }
                        // z4 records whether this reading lies beyond the live maximum, before
                        // acceptance may raise that maximum.
                        boolean z4 = rawReading2.record.dataNo > maxLiveDataNo;
                        long j;
                        // Timestamp choice: with a stream anchor, and either a confirmed
                        // activation time or a history record, the time is the anchor plus dataNo
                        // minutes. For example, dataNo 1440 gives the anchor plus 86400000 ms.
                        if (activationStart > 0 && (sensorInfo.activeTimeMs > 0 || !live)) {
                            long start = activationStart;
                            j = ((long) rawReading2.record.dataNo) * 60000 + start;
                        } else if (live && j6 > 0 && rawReading2.record.dataNo >= 0) {
                            long j8 = rawReading2.monitorTimeMs;
                            if (j8 > 0 && Math.abs(j6 - j8) <= 120000) {
                                j = applyStreamAnchor("monitor-live", true, j8, rawReading2.record.dataNo);
                            } else {
                                if (j8 > 0) {
                                    long jAbs = Math.abs(j6 - j8) / 1000;
                                    int i17 = rawReading2.record.dataNo;
                                    long j9 = j8 / 1000;
                                    long j10 = j6 / 1000;
                                    StringBuilder sbM2 = Helpers.buildWithLong("ignore stale live monitor timestamp dataNo=", i17, " monitor=", j9);
                                    StringHelpers.appendLongField(sbM2, " live=", j10, " delta=");
                                    sbM2.append(jAbs);
                                    sbM2.append("s");
                                    Logger.warn("Ottai", sbM2.toString());
                                }
                                j = applyStreamAnchor("live", true, j6, rawReading2.record.dataNo);
                            }
                        } else {
                            // Otherwise the monitor time is used, else the reference time plus
                            // runtime, both as unreliable anchors. With neither, the non-positive
                            // monitor time leaves the record unemitted.
                            long j8 = rawReading2.monitorTimeMs;
                            if (j8 > 0) {
                                j = applyStreamAnchor("monitor", false, j8, rawReading2.record.dataNo);
                            } else {
                                long ref = getReferenceTime();
                                if (ref > 0) {
                                    j = applyStreamAnchor("active", false, ((long) rawReading2.record.runtimeSec) * 1000 + ref, rawReading2.record.dataNo);
                                } else {
                                    j = rawReading2.monitorTimeMs;
                                }
                            }
                        }
                        if (j <= 0) {
                            Logger.warn("Ottai", "no active-time anchor \u2014 skipping emit dataNo=" + rawReading2.record.dataNo);
                        } else {
                            long jResolveLifetimeMs = resolveLifetimeMs();
                            UUID uuid = SensorUtil.uuid;
                            // Readings within 10 minutes after the lifetime start are rejected as
                            // warmup; that start is the activation time or else the activation
                            // command time.
                            if (jResolveLifetimeMs > 0 && j > 0 && j < jResolveLifetimeMs + 600000L) {
                                rejectReading(rawReading2, f, live, "warmup");
                            } else {
                                String gateReason;
                                gate:
                                {
                                    // After 3 consecutive gate rejections the gate yields: this
                                    // reading is accepted and becomes the new baseline.
                                    if (consecutiveRejections >= 3) {
                                        String str9 = "continuity gate yielding after " + consecutiveRejections + " consecutive " + String.format(Helpers.joinStringIntString("rejections; re-baselining on dataNo=", rawReading2.record.dataNo, " mmol=%.2f raw=%d"), Arrays.copyOf(new Object[]{Float.valueOf(f), Integer.valueOf(rawReading2.record.rawCurrent)}, 2));
                                        Logger.warn("Ottai", str9);
                                        gateReason = null;
                                    } else {
                                        // compare with the accepted baseline just before this reading
                                        int i18 = rawReading2.record.dataNo;
                                        int i19 = peakDataNo;
                                        long j11 = peakRecordTime;
                                        // Previous side: the reading is 1 to 2 dataNo after the
                                        // peak, or 1 ms to 135 s after the peak time. It is
                                        // rejected when it differs from the last accepted reading
                                        // by at least 1.5 mmol and at least 18% in raw current.
                                        // Example: baseline 6.0 mmol at raw 1000; 8.0 mmol at raw
                                        // 1250 differs by 2.0 and 25%, so it is rejected, while
                                        // raw 1100 (10%) passes.
                                        if (i19 >= 0) {
                                            int iAbs = i18 - i19;
                                            boolean nearPrev = 1 <= iAbs && iAbs < 3;
                                            if (!nearPrev) {
                                                long j5 = j - j11;
                                                nearPrev = j11 > 0 && j > j11 && 1 <= j5 && j5 < 135001;
                                            }
                                            if (nearPrev) {
                                                int i20 = rawReading2.record.rawCurrent;
                                                float f4 = lastAcceptedMmol;
                                                int i21 = lastAcceptedRaw;
                                                if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f4) <= Float.MAX_VALUE && f > 0.0f && f4 > 0.0f && i20 > 0 && i21 > 0) {
                                                    float mmolDelta = Math.abs(f - f4);
                                                    float rawDelta = (float) Math.abs(i20 - i21) / i21;
                                                    if (mmolDelta >= 1.5f && rawDelta >= 0.18f) {
                                                        gateReason = String.format(Helpers.joinStringIntString("continuity-prev dataNo=", lastAcceptedDataNo, " mmol=%.2f raw=%d"), Arrays.copyOf(new Object[]{Float.valueOf(lastAcceptedMmol), Integer.valueOf(lastAcceptedRaw)}, 2));
                                                        break gate;
                                                    }
                                                }
                                            }
                                        }
                                        // history can also be checked against the baseline just after it
                                        if (!live) {
                                            int i23 = rawReading2.record.dataNo;
                                            int i24 = lastAcceptedDataNo;
                                            // Next side, history only: the last accepted dataNo is
                                            // 1 to 2 after this one, or its time is 1 ms to 135 s
                                            // later. The same 1.5 mmol and 18% test then applies.
                                            if (i24 >= 0) {
                                                int iAbs2 = i24 - i23;
                                                boolean nearNext = 1 <= iAbs2 && iAbs2 < 3;
                                                if (!nearNext) {
                                                    long j12 = nextAnchorTime;
                                                    long j13 = j12 - j;
                                                    nearNext = j12 > 0 && j < j12 && 1 <= j13 && j13 < 135001;
                                                }
                                                if (nearNext) {
                                                    int i25 = rawReading2.record.rawCurrent;
                                                    float f6 = lastAcceptedMmol;
                                                    int i26 = lastAcceptedRaw;
                                                    if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f6) <= Float.MAX_VALUE && f > 0.0f && f6 > 0.0f && i25 > 0 && i26 > 0) {
                                                        float mmolDelta = Math.abs(f - f6);
                                                        float rawDelta = (float) Math.abs(i25 - i26) / i26;
                                                        if (mmolDelta >= 1.5f && rawDelta >= 0.18f) {
                                                            gateReason = String.format(Helpers.joinStringIntString("continuity-next dataNo=", lastAcceptedDataNo, " mmol=%.2f raw=%d"), Arrays.copyOf(new Object[]{Float.valueOf(lastAcceptedMmol), Integer.valueOf(lastAcceptedRaw)}, 2));
                                                            break gate;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (!live) {
                                            // check against the neighbouring records of the same history chunk
                                            NeighborRecord neighborRecordFindValidRecord = OttaiGattCallback.findValidRecord(i10 - 1, -1, kept);
                                            // Neighbours are the nearest records before and after
                                            // this one in the same chunk that are valid and not
                                            // hard-rejected.
                                            NeighborRecord neighborRecordFindValidRecord2 = OttaiGattCallback.findValidRecord(i11, 1, kept);
                                            boolean z;
                                            boolean z5 = false;
                                            int i2;
                                            int i3;
                                            if (neighborRecordFindValidRecord != null && 1 <= (i2 = rawReading2.record.dataNo - neighborRecordFindValidRecord.dataNo) && i2 < 3) {
                                                z = true;
                                            } else {
                                                z = false;
                                            }
                                            if (neighborRecordFindValidRecord2 != null && 1 <= (i3 = neighborRecordFindValidRecord2.dataNo - rawReading2.record.dataNo) && i3 < 3) {
                                                z5 = true;
                                            }
                                            String str11 = null;
                                            // Isolated spike: both neighbours are 1 to 2 dataNo
                                            // away and agree within 1.5 mmol, and Logger.diverges
                                            // reports this reading as diverging from each of them.
                                            if (z && z5 && Math.abs(neighborRecordFindValidRecord.mmol - neighborRecordFindValidRecord2.mmol) < 1.5f && Logger.diverges(f, neighborRecordFindValidRecord.mmol, rawReading2.record.rawCurrent, neighborRecordFindValidRecord.rawCurrent) && Logger.diverges(f, neighborRecordFindValidRecord2.mmol, rawReading2.record.rawCurrent, neighborRecordFindValidRecord2.rawCurrent)) {
                                                int i28 = neighborRecordFindValidRecord.dataNo;
                                                str11 = Helpers.buildAnrKey(i28, neighborRecordFindValidRecord2.dataNo, "history-isolated prev=", " next=");
                                            } else if (!z && z5 && rawReading2.record.dataNo <= 5) {
                                                int i29 = rawReading2.record.rawCurrent;
                                                float f8 = neighborRecordFindValidRecord2.mmol;
                                                int i30 = neighborRecordFindValidRecord2.rawCurrent;
                                                if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f8) <= Float.MAX_VALUE && f > 0.0f && f8 > 0.0f && i29 > 0 && i30 > 0) {
                                                    float mmolDelta = Math.abs(f - f8);
                                                    float rawDelta = (float) Math.abs(i29 - i30) / i30;
                                                    if (mmolDelta >= 1.5f && rawDelta >= 0.18f) {
                                                        str11 = StringHelpers.buildIntString(neighborRecordFindValidRecord2.dataNo, "history-start next=");
                                                    }
                                                }
                                            }
                                            gateReason = str11;
                                        } else {
                                            gateReason = null;
                                        }
                                    }
                                }
                                if (gateReason == null) {
                                    long j13 = lastEmitTime;
                                    // z6 means a live reading within 3 minutes of now. The
                                    // newest-reading fields only move forward in time, and for
                                    // live readings only when they are fresh.
                                    boolean z6 = live && j6 > 0 && j > 0 && Math.abs(j6 - j) <= 180000;
                                    if (j >= j13 && (!live || z6)) {
                                        lastEmitTime = j;
                                        lastMmol = f;
                                        lastMgdl = f2;
                                        lastRawReading = rawReading2.record.rawCurrent;
                                    }
                                    // An accepted reading clears its old rejection, and the peak
                                    // moves up to it.
                                    recentRejected.remove(Integer.valueOf(rawReading2.record.dataNo));
                                    int i31 = rawReading2.record.dataNo;
                                    if (i31 >= peakDataNo) {
                                        peakDataNo = i31;
                                        peakRecordTime = j;
                                    }
                                    // The baseline only moves forward in dataNo and resets the
                                    // gate count. It is persisted as "dataNo,time,mmol,raw", the
                                    // form restoreState parses back.
                                    if (lastAcceptedDataNo < 0 || rawReading2.record.dataNo >= lastAcceptedDataNo) {
                                        lastAcceptedDataNo = rawReading2.record.dataNo;
                                        nextAnchorTime = j;
                                        lastAcceptedMmol = f;
                                        lastAcceptedRaw = rawReading2.record.rawCurrent;
                                        consecutiveRejections = 0;
                                        Applic appVar4 = Applic.appContext;
                                        if (appVar4 != null) {
                                            String str13 = SerialNumber;
                                            if (str13 == null) {
                                                str13 = "";
                                            }
                                            int i32 = rawReading2.record.dataNo;
                                            int i33 = rawReading2.record.rawCurrent;
                                            if (Math.abs(f) <= Float.MAX_VALUE) {
                                                String str14 = "ottai_continuity_baseline_".concat(SensorUtil.keySuffix(str13));
                                                Helpers.editPrefs(appVar4, "tk.gardetor_preferences", 0).putString(str14, i32 + "," + j + "," + f + "," + i33).apply();
                                            }
                                        }
                                    }
                                    if (z4) {
                                        int i34 = rawReading2.record.dataNo;
                                        if (i34 > maxLiveDataNo) {
                                            maxLiveDataNo = i34;
                                            Applic appVar5 = Applic.appContext;
                                            if (appVar5 != null) {
                                                String str15 = SerialNumber;
                                                if (str15 == null) {
                                                    str15 = "";
                                                }
                                                SensorPrefs.saveLastDataNo(appVar5, str15, i34);
                                            }
                                        }
                                    }
                                    String str16 = Helpers.joinStringIntString("BG dataNo=", rawReading2.record.dataNo, " mmol=%.2f mgdl=%.0f raw=%d T=%.1f");
                                    Object[] objArr = new Object[4];
                                    objArr[0] = Float.valueOf(f);
                                    objArr[1] = Float.valueOf(f2);
                                    objArr[2] = Integer.valueOf(rawReading2.record.rawCurrent);
                                    objArr[3] = rawReading2.record.temperatureC;
                                    Logger.info("Ottai", String.format(str16, Arrays.copyOf(objArr, 4)));
                                    float f9 = Applic.unit == 1 ? f : f2;
                                    // The two boolean arguments are true for a live reading only
                                    // when it is fresh and newer than the previous emit; the
                                    // second one is also true for every history reading.
                                    arrayList4.add(new EmittedReading(j, f2, f9, z6 && j > j13, !live || z6 && j > j13, rawReading2.record.dataNo, (float) rawReading2.record.temperatureC));
                                } else {
                                    // A gate rejection counts toward the yield after 3, and the
                                    // peak still advances, so the next reading is compared by
                                    // distance from this one while the mmol baseline stays
                                    // unchanged.
                                    int i34 = rawReading2.record.dataNo;
                                    consecutiveRejections++;
                                    if (i34 >= peakDataNo) {
                                        peakDataNo = i34;
                                        peakRecordTime = j;
                                    }
                                    rejectReading(rawReading2, f, live, gateReason);
                                }
                            }
                        }
                    }
                }
            }
            i10 = i11;
        }
        // Accepted readings are stored first. Then the newest reading flagged publishCurrent is
        // published as the current value, provided it is finite and positive.
        if (!arrayList4.isEmpty()) {
            processReadings(arrayList4, live);
            // the newest reading marked for publishing becomes the current value
            EmittedReading emittedReading = null;
            ListIterator listIterator = arrayList4.listIterator(arrayList4.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                Object objPrevious = listIterator.previous();
                if (((EmittedReading) objPrevious).publishCurrent) {
                    emittedReading = (EmittedReading) objPrevious;
                    break;
                }
            }
            EmittedReading emittedReading2 = emittedReading;
            if (emittedReading2 != null && (str = SerialNumber) != null) {
                float f10 = emittedReading2.displayValue;
                long j14 = emittedReading2.sampleMs;
                if (Math.abs(f10) <= Float.MAX_VALUE && f10 > 0.0f) {
                    markDataTime(j14);
                    SuperGattCallback.publishGlucose(str, 0, emittedReading2.displayValue, 0.0f, emittedReading2.sampleMs);
                    Logger.info("Ottai", String.format("current publish sec=" + (j14 / 1000) + " display=%.2f mgdl=%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f10), Float.valueOf(emittedReading2.mgdl)}, 2)));
                }
            }
            if (live) {
                // Live gap ledger: the previous maximum i9 is ignored when it is more than 120
                // ahead of the new one. A gap of 1 to 240 missing records, with the new maximum
                // inside the ceiling, is ledgered. Example: previous 100, live 110 gives 9
                // missing, hole [101,110) and a 5 s ledger timeout.
                setLiveAnchor(anchorTime);
                int i35 = maxLiveDataNo;
                int i36 = (i9 < 0 || i35 < 0 || i9 <= i35 + 120) ? i9 : -1;
                if (i36 != i9) {
                    Logger.warn("Ottai", "ignore ahead previous dataNo for history previous=" + i9 + " live=" + i35);
                }
                handler.removeCallbacks(ledgerRunnable);
                int i37 = computeWaitMinutes(true);
                int i6;
                MissingRange missingRange = (i36 < 0 || i35 <= 0 || i35 > i37 || 1 > (i6 = i35 - i36 - 1) || i6 >= 241) ? null : new MissingRange(i36 + 1, i35);
                if (missingRange != null) {
                    int i38 = missingRange.endExclusive;
                    int i39 = missingRange.start;
                    Logger.info("Ottai", StringHelpers.newBuilderIntMixed(i39, "live gap ledgered ", i38, "..<", " previous=").append(i36).append(" live=").append(i35).toString());
                    recordHistoryHole(i39, i38);
                    armLedgerTimeout(5000L);
                }
                // Room backfill then decides whether to request history. If it neither issued a
                // request nor took over recovery, and no bond was requested, LedgerPost follows
                // after 1.5 s, provided a gap exists or the previous maximum is unknown.
                BackfillResult backfillResultEvaluateLiveGap = requestRoomBackfill(i35, true, i36);
                if (!backfillResultEvaluateLiveGap.issued && !backfillResultEvaluateLiveGap.diffOwnsRecovery && !bondRequested && (i36 < 0 || i35 - i36 - 1 > 0)) {
                    handler.postDelayed(new LedgerPost(this, i36, i35, 3), 1500);
                }
            } else if (!completeHistoryChunk(kept)) {
                long j15 = connectStart;
                if (j15 > 0) {
                    long j16 = j6 - j15;
                    if (j16 < 0 || j16 >= 60000L) {
                        handler.removeCallbacks(cancelRetryTask);
                        handler.postDelayed(cancelRetryTask, 1000);
                    }
                } else {
                    handler.removeCallbacks(cancelRetryTask);
                    handler.postDelayed(cancelRetryTask, 1000);
                }
            }
            PowerUtil.release();
            return;
        }
        // A history payload with nothing accepted still updates chunk completion and hole
        // bookkeeping.
        if (!live) {
            completeHistoryChunk(kept);
        }
    }

    public volatile int progressCurrent;
    public volatile int progressEnd;
    public volatile byte[] appNonce;
    public volatile byte[] deviceKeyA;
    public boolean notifyEnabled;
    public volatile boolean forceActivation;
    public volatile int authIndex;
    public volatile boolean activated;
    public volatile boolean activationRetryPending;
    public volatile boolean attemptStarted;
    public volatile String lastErrorMessage;
    public volatile boolean anchorReliable;
    public volatile long authTime;
    public volatile int historyEnd;
    public volatile long lastParamUpdate;
    public volatile int paramUpdateCount;
    public volatile boolean authPending;
    public volatile int retryStage;
    public volatile long commandSentTime;
    public boolean authSent;
    public volatile long lastRecordTime;
    public volatile ArrayList authKeys;
    public volatile byte[] authKeyB;
    public final ArrayList pendingPackets = new ArrayList();
    public final Object lock = new Object();
    public volatile byte[] deviceKeyB;
    public volatile byte[] authChallenge2;
    public volatile byte[] appSignPart1;
    public volatile byte[] appSignPart2;
    public volatile byte[] appSignPart3;
    public volatile List activationDurations;
    public volatile long readingInterval;
    public volatile int progressStart;
    public volatile int maxIndex;
    public final Object historyLock = new Object();
    public final ArrayList historyHoles = new ArrayList();
    public SensorTask3 authTask;

    // Percentage of the current history range already received, or -1 when no range is active.
    public final int getHistoryProgress() {
        int start = progressStart;
        int current = progressCurrent;
        int end = progressEnd;
        // Example: start 100, end 370, current 235 gives 135 × 100 / 270 = 50. The result is
        // capped at 99, so a running range never shows 100%.
        if (start >= 0 && end > start) {
            int span = end - start;
            return kotlin.ranges.RangesKt.coerceIn((int) (kotlin.ranges.RangesKt.coerceIn(current - start, 0, span) * 100L / span), 0, 99);
        }
        return -1;
    }

    public final boolean connectToStoredAddress() {
        // The stored address comes from deviceAddress or, failing that, from the saved sensor
        // record.
        String storedAddress = getStoredAddress();
        if (storedAddress == null) {
            return false;
        }
        deviceAddress = storedAddress;
        BluetoothDevice bluetoothDevice = this.device;
        if (bluetoothDevice != null) {
            String address = bluetoothDevice.getAddress();
            // An existing device object at the same address (ignoring case) is kept, avoiding a
            // new adapter lookup.
            if (address != null && address.equalsIgnoreCase(storedAddress)) {
                return true;
            }
        }
        Object adapter;
        try {
            Context context = Applic.appContext;
            Object systemService;
            if (context != null) {
                systemService = context.getSystemService("bluetooth");
            } else {
                systemService = null;
            }
            BluetoothManager manager;
            if (systemService instanceof BluetoothManager) {
                manager = (BluetoothManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                adapter = manager.getAdapter();
                // The manager's adapter is preferred and the default adapter is the fallback. Any
                // exception leaves no adapter, and the method returns false.
                if (adapter == null) {
                    adapter = BluetoothAdapter.getDefaultAdapter();
                }
            } else {
                adapter = BluetoothAdapter.getDefaultAdapter();
            }
        } catch (Throwable e) {
            adapter = new Failure(e);
        }
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) (adapter instanceof Failure ? null : adapter);
        if (bluetoothAdapter == null) {
            return false;
        }
        Object remoteDevice;
        try {
            // getRemoteDevice rejects a malformed address with an exception, which ends as a null
            // device and false.
            remoteDevice = bluetoothAdapter.getRemoteDevice(storedAddress);
        } catch (Throwable e) {
            remoteDevice = new Failure(e);
        }
        BluetoothDevice bluetoothDevice2 = (BluetoothDevice) (remoteDevice instanceof Failure ? null : remoteDevice);
        this.device = bluetoothDevice2;
        return bluetoothDevice2 != null;
    }

    // True when an active link has been silent for longer than its phase allows.
    public final boolean shouldReconnect(long now) {
        if (phase != ConnectionState.IDLE) {
            if (gatt != null || device != null) {
                // last is the newer of the last activity mark (authTime) and the last packet time.
                // When nothing has happened yet (0), the link is not counted as stale.
                long last = Math.max(authTime, lastPacketTime);
                // Limits: in STREAMING, the larger of 180 s and 3 reading intervals plus 15 s (195
                // s for 60 s readings); in CONNECTING, 90 s doubled per retry stage up to 360 s;
                // in other phases, 90 s.
                if (last <= 0L || now - last <= (phase == ConnectionState.STREAMING
                        ? Math.max(180000L, readingInterval * 3L + 15000L)
                        : phase == ConnectionState.CONNECTING ? 90000L << kotlin.ranges.RangesKt.coerceIn(retryStage, 0, 2) : 90000L)) {
                    return false;
                }
            }
            // A non-idle phase with neither GATT nor device is reported stale straight away.
            return true;
        }
        return false;
    }

    public final boolean requestHistory(String reason, int start, int count, boolean force) {
        // Requests need an open driver and an authenticated streaming session.
        if (!closed && phase == ConnectionState.STREAMING && !StringUtils.isBlank(sessionKey)) {
            BluetoothGatt gatt = this.gatt;
            if (gatt != null && start >= 0 && count > 0) {
                // Start and count go out as 16-bit values, so a count above 65535 cannot be
                // encoded.
                if (count > 65535) {
                    Logger.warn("Ottai",
                            StringHelpers.concatToBuilder("history request too large reason=", reason, " start=", start, " count=")
                            .append(count).toString());
                    return false;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Unforced requests are throttled to one per 60 s.
                if (force || currentTimeMillis - lastHistoryRequest >= 60000L) {
                    byte startLow = (byte) (start & 0xff);
                    byte startHigh = (byte) (start >>> 8 & 0xff);
                    // Payload: start, then count, each 16-bit little endian. Example: start 300
                    // and count 270 give 2C 01 0E 01.
                    byte[] payload = kotlin.collections.ArraysKt.plus(new byte[]{startLow, startHigh},
                            new byte[]{(byte) (count & 0xff), (byte) (count >>> 8 & 0xff)});
                    boolean written = writeCharacteristicValue(gatt, SensorUtil.SERVICE_UUID, SensorUtil.WRITE_UUID, payload);
                    if (written) {
                        lastHistoryRequest = currentTimeMillis;
                        // A different range restarts progress tracking (maxIndex -1). gapStart and
                        // gapLength then hold [start, start+count), with gapLength being the end
                        // index.
                        if (start != gapStart || start + count != gapLength) {
                            maxIndex = -1;
                        }
                        gapStart = start;
                        gapLength = start + count;
                        Handler handler = this.handler;
                        SensorTask3 chunkWatchdog = this.chunkWatchdog;
                        handler.removeCallbacks(chunkWatchdog);
                        // The chunk watchdog fires 12 s after the request unless
                        // completeHistoryChunk re-arms or cancels it first.
                        handler.postDelayed(chunkWatchdog, 12000L);
                        StringBuilder hex = new StringBuilder(payload.length * 2);
                        for (byte b : payload) {
                            char[] digits = BoundsUtils.hexDigits;
                            hex.append(digits[(b & 0xff) >>> 4]);
                            hex.append(digits[b & 0xf]);
                        }
                        String payloadHex = hex.toString();
                        Logger.debug("Ottai",
                                StringHelpers.concatToBuilder("request history reason=", reason, " start=", start, " count=").append(count)
                                .append(" payload=").append(payloadHex).toString());
                    }
                    return written;
                }
            }
        }
        return false;
    }

    public final String getStoredAddress() {
        // deviceAddress wins when it normalizes to an address; otherwise the saved sensor record
        // is used.
        String address = SensorUtil.normalizeAddress(deviceAddress);
        if (address == null) {
            return resolveAddress();
        }
        return address;
    }

    // Sensor start time from the sensor info, else the anchor time when it is reliable, else 0.
    public final long resolveStartTime() {
        long startTime = sensorInfo.activeTimeMs;
        Long start = startTime;
        Long anchor = null;
        if (startTime <= 0L) {
            start = null;
        }
        if (start != null) {
            return start;
        }
        long anchorTime = this.anchorTime;
        Long anchorValue = anchorTime;
        if (anchorTime > 0L && anchorReliable) {
            anchor = anchorValue;
        }
        if (anchor != null) {
            return anchor;
        }
        return 0L;
    }

    public final void noteActivity() {
        // authTime is the last-activity mark that shouldReconnect compares against.
        authTime = System.currentTimeMillis();
        if (ObjectsUtil.areEqual(lastError, "Loss of signal") || ObjectsUtil.areEqual(lastError, getStringOrDefault(2131953154, "Loss of signal"))) {
            lastError = "";
        }
        if (phase != ConnectionState.IDLE) {
            // Activity re-arms the 30 s notify timeout while a link is in use.
            refreshTimeouts();
        }
    }

    @Override
    public final UUID getServiceUuid() {
        return SensorUtil.SERVICE_UUID;
    }

    public final void addHistoryHole(int start, int end) {
        // Holes are half-open ranges [start, end). Overlapping holes get their attempt count
        // raised instead of a new entry being added.
        if (end > start && start >= 0) {
            synchronized (historyLock) {
                ArrayList list = historyHoles;
                int size = list.size();
                boolean found = false;
                int index = 0;
                while (index < size) {
                    Object o = list.get(index);
                    index++;
                    HistoryHole hole = (HistoryHole) o;
                    if (hole.start < end && start < hole.end) {
                        hole.attempt++;
                        found = true;
                    }
                }
                if (!found) {
                    // A new hole starts at attempt 1, and the ledger is re-sorted.
                    historyHoles.add(new HistoryHole(start, end, 1));
                    ArrayList holes = historyHoles;
                    if (holes.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(holes, new ListComparator(12));
                    }
                }
                // The HoleLambda(3) predicate decides which holes leave the ledger before it is
                // saved.
                kotlin.collections.CollectionsKt.removeAll(historyHoles, (kotlin.jvm.functions.Function1) new HoleLambda(3));
                saveHistoryHoles();
            }
        }
    }

    public final String resolveAddress() {
        SavedSensor savedSensor = SensorPrefs.lookupSavedSensor(Applic.appContext, SerialNumber);
        return SensorUtil.normalizeAddress(savedSensor != null ? savedSensor.address : null);
    }

    public final void saveHistoryHoles() {
        String deviceId = this.SerialNumber;
        if (deviceId != null && !StringUtils.isBlank(deviceId)) {
            Applic app = Applic.appContext;
            if (app != null) {
                HoleLambda holeFormat = new HoleLambda(4);
                // Holes are joined with ';', each formatted by HoleLambda(4). An empty ledger
                // removes the key instead of storing a blank string.
                String holeData = kotlin.collections.CollectionsKt.joinToString(historyHoles, ";", "", "", -1, "...", (kotlin.jvm.functions.Function1) holeFormat);
                String key = "ottai_history_holes_".concat(SensorUtil.hashKey(deviceId));
                SharedPreferences.Editor editor = Helpers.editPrefs(app, "tk.gardetor_preferences", 0);
                if (StringUtils.isBlank(holeData)) {
                    editor.remove(key);
                } else {
                    editor.putString(key, holeData);
                }
                editor.apply();
            }
        }
    }

    public final void readLiveGlucose(BluetoothGatt gatt, String reason) {
        if (!StringUtils.isBlank(sessionKey)) {
            Logger.debug("Ottai", "read live glucose reason=".concat(reason));
            // A started read resets the retry count; the value arrives through
            // handleCharacteristicRead.
            if (readCharacteristicValue(gatt, SensorUtil.SERVICE_UUID, SensorUtil.READ_UUID)) {
                this.liveReadRetries = 0;
                return;
            }
            if (phase == ConnectionState.STREAMING) {
                // While streaming, up to 2 retries are posted 1.5 s apart. The failure after that
                // tears the link down and reconnects.
                if (this.liveReadRetries < 2) {
                    this.liveReadRetries++;
                    int attempt = this.liveReadRetries;
                    handler.postDelayed(new DelayedCall(this, reason, attempt, 6), 1500L);
                    return;
                }
                this.liveReadRetries = 0;
                failActivation("live read could not start");
            }
        }
    }

    @Override
    public final boolean matchesAddress(String name, String address) {
        // During an activation retry, every scanned address goes through probeActivationAddress.
        // Otherwise only the stored address matches, ignoring case.
        String normalizedScanAddress = SensorUtil.normalizeAddress(address);
        if (normalizedScanAddress != null) {
            if (activationRetryPending) {
                return probeActivationAddress(normalizedScanAddress, name);
            }
            String storedAddress = SensorUtil.normalizeAddress(deviceAddress);
            if (storedAddress == null) {
                SavedSensor savedSensor = SensorPrefs.lookupSavedSensor(Applic.appContext, SerialNumber);
                storedAddress = SensorUtil.normalizeAddress(savedSensor != null ? savedSensor.address : null);
            }
            if (storedAddress != null && normalizedScanAddress.equalsIgnoreCase(storedAddress)) {
                return true;
            }
        }
        return false;
    }

    public final void failActivation(String reason) {
        // Disconnect by address first, then drop the GATT, then schedule a reconnect.
        disconnectAddress(getStoredAddress());
        // Passing distrustSession as keepDedup keeps activation state once the session is
        // distrusted. Read errors, discovery failures and live-read failures all end here as well.
        clearGatt(reason, true, distrustSession);
        scheduleReconnect(250L, reason);
    }

    @Override
    public final boolean matchesScanResult(ScanResult result) {
        if (activationRetryPending) {
            Object address;
            try {
                // Each platform call may throw, and a failure counts as a missing value. The name
                // comes from the scan record, else from the device.
                address = result.getDevice().getAddress();
            } catch (Throwable e) {
                address = new Failure(e);
            }
            String normalizedDeviceAddress = SensorUtil.normalizeAddress((String) (address instanceof Failure ? null : address));
            if (normalizedDeviceAddress != null) {
                Object deviceName;
                try {
                    ScanRecord scanRecord = result.getScanRecord();
                    if (scanRecord != null) {
                        deviceName = scanRecord.getDeviceName();
                    } else {
                        deviceName = null;
                    }
                } catch (Throwable e) {
                    deviceName = new Failure(e);
                }
                String name = (String) (deviceName instanceof Failure ? null : deviceName);
                if (name == null) {
                    Object deviceName2;
                    try {
                        deviceName2 = result.getDevice().getName();
                    } catch (Throwable e) {
                        deviceName2 = new Failure(e);
                    }
                    name = (String) (deviceName2 instanceof Failure ? null : deviceName2);
                }
                return probeActivationAddress(normalizedDeviceAddress, name);
            }
        }
        return false;
    }

    public final void rejectReading(GlucoseReading4 reading, float mmol, boolean live, String reason) {
        OttaiRecord record = reading.record;
        Integer dataNo = record.dataNo;
        int raw = record.rawCurrent;
        RejectedSample rejected = new RejectedSample(mmol, raw);
        // Remembering the rejection lets handlePayload reject a repeat of the same dataNo that has
        // the same raw current or a near-equal mmol value.
        recentRejected.put(dataNo, rejected);
        String kind = live ? "live" : "history";
        int dataNoValue = record.dataNo;
        Logger.warn("Ottai",
                String.format(new StringBuilder(kind).append(" BG rejected reason=").append(reason).append(" dataNo=")
                .append(dataNoValue).append(" mmol=%.2f raw=%d T=%.1f").toString(),
                Arrays.copyOf(new Object[]{Float.valueOf(mmol), Integer.valueOf(raw), Double.valueOf(record.temperatureC)}, 3)));
    }

    public final void flushVerifiedRecords() {
        Iterable allDeferred;
        synchronized (deferredCgmInfo) {
            // The list is snapshot and cleared under its lock and replayed outside it. Replayed
            // payloads carry a "verified-" source in the logs.
            allDeferred = kotlin.collections.CollectionsKt.toList(deferredCgmInfo);
            deferredCgmInfo.clear();
        }
        for (NamedValue record : (Iterable<NamedValue>) allDeferred) {
            byte[] payload = (byte[]) record.first;
            handleCgmInfo("verified-" + (String) record.second, payload);
        }
    }

    @Override
    public final boolean isSensorBlocked() {
        return false;
    }

    @Override
    public final ManagedSensorSnapshot readSnapshot(long maxAgeMs) {
        LastReadingData lastReadingData;
        // Nothing emitted yet (time 0), or an emit older than maxAgeMs, gives null.
        if (lastEmitTime == 0L || System.currentTimeMillis() - lastEmitTime > maxAgeMs) {
            lastReadingData = null;
        } else {
            float level;
            // Unit 1 reports mmol/L, falling back to mg/dL divided by 18 when the mmol value is
            // not finite and positive; other units report mg/dL.
            if (Applic.unit == 1) {
                float mmol = lastMmol;
                Float validMmol = mmol;
                if (!(Math.abs(mmol) <= Float.MAX_VALUE) || !(mmol > 0.0F)) {
                    validMmol = null;
                }
                level = validMmol != null ? validMmol.floatValue() : lastMgdl / 18.0F;
            } else {
                level = lastMgdl;
            }
            long emitTime = lastEmitTime;
            float rawReading = lastRawReading;
            lastReadingData = new LastReadingData(emitTime, level, rawReading);
        }
        if (lastReadingData == null) {
            return null;
        }
        long timeMillis = lastReadingData.timeMillis;
        float value = lastReadingData.value;
        float raw = lastReadingData.raw;
        return new ManagedSensorSnapshot(value, raw, Float.NaN, 0, timeMillis);
    }

    @Override
    public final void onConnectionParamsUpdate(BluetoothGatt gatt, int intervalMs, int latency, int timeoutMs, int status) {
        // Only successful updates for the current link are considered.
        if (!closed && status == 0 && gatt == this.gatt) {
            if (Logger.debugEnabled) {
                HashUtils.logAppended(LogText.build(intervalMs, "conn params interval=", latency, " latency=", " timeout="), timeoutMs, "Ottai");
            }
            long currentTimeMillis = System.currentTimeMillis();
            boolean unstable;
            synchronized (connectionTimes) {
                List list = kotlin.collections.CollectionsKt.toList(connectionTimes);
                int recent = 0;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Failed disconnects within the last 15 minutes are counted on a copy of
                        // the list, and two or more mark the link unstable.
                        if (currentTimeMillis - ((Number) iterator.next()).longValue() <= 900000L && ++recent < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                unstable = recent >= 2;
            }
            long lastUpdate = this.lastParamUpdate;
            int updates = this.paramUpdateCount;
            // At most 2 priority requests per connection (the count resets on connect), at least
            // 20 s apart, and only when the interval is 100 or more or the latency is 2 or more.
            if (unstable && updates < 2 && (intervalMs >= 100 || latency >= 2) && currentTimeMillis - lastUpdate >= 20000L) {
                this.lastParamUpdate = currentTimeMillis;
                this.paramUpdateCount++;
                HashUtils.logAppended(LogText.build(intervalMs, "unstable link: holding fast conn params over interval=", latency, " latency=", " timeout="),
                        timeoutMs, "Ottai");
                try {
                    gatt.requestConnectionPriority(1);
                } catch (Throwable e) {
                    // a refused priority request is ignored
                }
            }
        }
    }

    public final boolean activateSensor() {
        forceActivation = true;
        boolean force = forceActivation;
        forceActivation = false;
        if (!force && (getReferenceTime() > 0L || commandSentTime > 0L)) {
            Logger.debug("Ottai", "activation request ignored \u2014 command already sent/start time known");
            return true;
        }
        if (force) {
            Logger.debug("Ottai", "FORCE activation (bypassing already-started guard)");
        }
        BluetoothGatt gatt = this.gatt;
        if (gatt == null) {
            return false;
        }
        // Activation needs an authenticated streaming session. Services are discovered again
        // first; onServicesDiscovered sees activationPending and calls startActivation, while
        // authTask serves as a 10 s fallback.
        if (phase == ConnectionState.STREAMING && !StringUtils.isBlank(sessionKey)) {
            activationPending = true;
            authPending = true;
            Logger.debug("Ottai", "re-discovering services before activation");
            Object discovering;
            try {
                discovering = gatt.discoverServices();
            } catch (Throwable e) {
                discovering = new Failure(e);
            }
            Boolean fallback = Boolean.FALSE;
            if ((Boolean) (discovering instanceof Failure ? fallback : discovering)) {
                handler.removeCallbacks(authTask);
                handler.postDelayed(authTask, 10000L);
            } else {
                // When discovery could not start, activation begins at once on the current
                // services.
                activationPending = false;
                startActivation(gatt);
            }
            return true;
        }
        Logger.warn("Ottai", "activation refused \u2014 not authenticated (phase=" + phase + ")");
        return false;
    }

    @Override
    public final SensorReading findReading(String name) {
        Integer missing = -1;
        Object zero = 0L;
        String deviceId = this.SerialNumber;
        Long lastTime = null;
        if (deviceId == null) {
            return null;
        }
        String requestedName;
        if (name != null && !StringUtils.isBlank(name)) {
            requestedName = name;
        } else {
            requestedName = null;
        }
        Object idResult;
        try {
            idResult = getDeviceId();
        } catch (Throwable t) {
            idResult = new Failure(t);
        }
        // Each value is computed in its own try, and a failure falls back to an empty string, 0,
        // -1, true or false, so one broken value does not lose the whole snapshot.
        String id = (String) (idResult instanceof Failure ? "" : idResult);
        StringUtils.isBlank(id);
        String hash = SensorUtil.hashKey(deviceId);
        String shownId = StringUtils.isBlank(hash) ? deviceId : hash;
        String address = this.deviceAddress;
        String shownAddress = address == null ? "Unknown" : address;
        SourceType sourceType = SourceType.OTTAI;
        String serial = StringUtils.isBlank(id) ? "" : id;
        Object startResult;
        try {
            startResult = getReferenceTime();
        } catch (Throwable t) {
            startResult = new Failure(t);
        }
        long referenceTime = ((Number) (startResult instanceof Failure ? zero : startResult)).longValue();
        Object endResult;
        try {
            long start = getReferenceTime();
            long end;
            if (start <= 0L) {
                end = 0L;
            } else {
                long recordTime = this.lastRecordTime;
                Long recordValue = recordTime;
                if (recordTime <= 0L) {
                    recordValue = null;
                }
                long lastRecord;
                if (recordValue != null) {
                    lastRecord = recordValue;
                } else {
                    Applic app = Applic.appContext;
                    if (app != null) {
                        String currentId = this.SerialNumber;
                        lastTime = SensorPrefs.findLastTime(app, currentId == null ? "" : currentId);
                    }
                    lastRecord = lastTime != null ? lastTime.longValue() : 0L;
                }
                // End of wear: the start plus the offset computeOffset derives from the lifetime
                // and the last record time (the field, else preferences).
                end = SensorUtil.computeOffset(sensorInfo.activeExpireTimeMs, lastRecord) + start;
            }
            endResult = end;
        } catch (Throwable t) {
            endResult = new Failure(t);
        }
        long endTime = ((Number) (endResult instanceof Failure ? zero : endResult)).longValue();
        Object warmupResult;
        try {
            warmupResult = getWarmupEndTime();
        } catch (Throwable t) {
            warmupResult = new Failure(t);
        }
        long warmupEndTime = ((Number) (!(warmupResult instanceof Failure) ? warmupResult : zero)).longValue();
        Object openResult;
        try {
            openResult = !closed;
        } catch (Throwable t) {
            openResult = new Failure(t);
        }
        Boolean openFallback = Boolean.TRUE;
        boolean open = (Boolean) (openResult instanceof Failure ? openFallback : openResult);
        boolean sameSensor = requestedName != null && SensorNames.sameSensor(deviceId, requestedName);
        int statusCode = this.statusCode;
        long statusTimestamp = this.statusTimestamp;
        int cycleCount = this.cycleCount;
        Object streamingResult;
        try {
            // Streaming here means open, authenticated, not ended (status below 4) and not stale.
            streamingResult = !closed && phase == ConnectionState.STREAMING && !StringUtils.isBlank(sessionKey) && lastStatus < 4
                    && !shouldReconnect(System.currentTimeMillis());
        } catch (Throwable t) {
            streamingResult = new Failure(t);
        }
        Boolean hasDevice = device != null;
        boolean streaming = (Boolean) (streamingResult instanceof Failure ? hasDevice : streamingResult);
        Object expiredResult;
        try {
            boolean expired;
            // Expired means status 4 or more, or being past the lifetime end (getWarmupEndTime)
            // with no reading emitted in the last 6 hours.
            if (lastStatus < 4) {
                long warmupEnd = getWarmupEndTime();
                if (warmupEnd > 0L) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis > warmupEnd) {
                        long emitTime = lastEmitTime;
                        if (emitTime <= 0L || currentTimeMillis - emitTime > 21600000L) {
                            expired = true;
                        } else {
                            expired = false;
                        }
                    } else {
                        expired = false;
                    }
                } else {
                    expired = false;
                }
            } else {
                expired = true;
            }
            expiredResult = expired;
        } catch (Throwable t) {
            expiredResult = new Failure(t);
        }
        Boolean expiredFallback = Boolean.FALSE;
        boolean expired = (Boolean) (expiredResult instanceof Failure ? expiredFallback : expiredResult);
        Object hoursLeftResult;
        try {
            long warmupEnd = getWarmupEndTime();
            int hours;
            // Hours left: -1 without a known end, 0 once past it, else whole hours remaining.
            if (warmupEnd <= 0L) {
                hours = -1;
            } else {
                long remaining = warmupEnd - System.currentTimeMillis();
                if (remaining <= 0L) {
                    hours = 0;
                } else {
                    hours = (int) (remaining / 3600000L);
                }
            }
            hoursLeftResult = hours;
        } catch (Throwable t) {
            hoursLeftResult = new Failure(t);
        }
        int hoursLeft = ((Number) (hoursLeftResult instanceof Failure ? missing : hoursLeftResult)).intValue();
        Object hoursWornResult;
        try {
            long start = getReferenceTime();
            // Hours worn: whole hours since the reference start, or -1 without one.
            hoursWornResult = start <= 0L ? -1 : (int) ((System.currentTimeMillis() - start) / 3600000L);
        } catch (Throwable t) {
            hoursWornResult = new Failure(t);
        }
        int hoursWorn = ((Number) (hoursWornResult instanceof Failure ? missing : hoursWornResult)).intValue();
        Object detailsResult;
        try {
            detailsResult = sensorInfo.details;
        } catch (Throwable t) {
            detailsResult = new Failure(t);
        }
        String details = (String) (detailsResult instanceof Failure ? "" : detailsResult);
        Object modelResult;
        try {
            modelResult = "Ottai CGM";
        } catch (Throwable t) {
            modelResult = new Failure(t);
        }
        String model = (String) (modelResult instanceof Failure ? "" : modelResult);
        return new SensorReading(deviceId, shownId, shownAddress, sourceType, "", id, serial, referenceTime, endTime, warmupEndTime,
                open, sameSensor, statusCode, statusTimestamp, cycleCount, 0,
                false, 0, 0.0F, 0.0F, false, false, false, false, false, false, null, false, null, streaming, 0, 0,
                expired, hoursLeft, hoursWorn, details, null, model, false, -1103167488, 417);
    }

    public volatile int historyNext;
    public volatile boolean diffDeferred;
    public volatile BluetoothGatt connectedGatt;
    public volatile boolean sessionLive;
    public volatile boolean pendingWrite;
    public volatile String bleName;
    public volatile long lastBondTime;
    public volatile long lastHistoryMark;
    public volatile boolean backfillIssued;
    public volatile String lastError;
    public final ArrayList pendingHistory = new ArrayList();
    public volatile int historyStart;
    public SensorTask3 cancelActivationTask;
    public DelayedTask backfillCheckTask;
    public DelayedTask bootTask;

    public final boolean requestHistoryChunked(int start, String reason, int count) {
        if (start < 0 || count <= 0) {
            return false;
        }
        if (count > 65535) {
            Logger.warn("Ottai", "history request too large reason=" + reason + " start=" + start + " count=" + count);
            return false;
        }
        // Manual, room-backfill and hole-retry requests skip the 60 s throttle and force
        // requestHistory.
        final boolean urgent = reason.equals("manual") || reason.equals("room-backfill") || reason.equals("hole-retry");
        long currentTimeMillis = System.currentTimeMillis();
        if (urgent || currentTimeMillis - this.lastHistoryRequest >= 60000L) {
            // resetHistory clears any previous chunk sequence, including its reason kept in
            // lastError.
            resetHistory();
            // These reasons ledger the whole range first, so an interrupted request leaves holes
            // that can be retried.
            if (reason.equals("hole-retry") || reason.equals("room-backfill") || reason.equals("post-live")) {
                recordHistoryHole(start, start + count);
            }
            // The first request covers at most 270 records, and the rest is remembered. Example:
            // start 0, count 1000 gives a first request of [0,270), historyNext 270 and historyEnd
            // 1000. The reason is kept in lastError, which completeHistoryChunk uses to go on.
            final int firstCount = Math.min(count, 270);
            boolean result = requestHistory(reason, start, firstCount, urgent);
            if (result && firstCount < count) {
                this.lastError = reason;
                this.historyNext = start + firstCount;
                this.historyEnd = start + count;
                this.historyStart = start;
                int next = this.historyNext;
                Logger.info("Ottai", "history chunked reason=" + reason + " start=" + start + " count=" + count
                        + " first=" + firstCount + " next=" + next);
                WearUpdates.notifyChanged();
            }
            if (!result) {
                // A request that did not go out leaves a backfill check 5 s later, provided holes
                // exist.
                scheduleBackfillCheck(5000L);
            }
            return result;
        }
        return false;
    }

    @Override
    public final synchronized boolean reconnect(long now) {
        if (closed) {
            return true;
        }
        ConnectionState connectionState = this.phase;
        // A healthy non-idle link is left alone. Idle or stale links are cleared, keeping
        // activation state during an activation sequence, and connected again.
        if (connectionState != ConnectionState.IDLE && !shouldReconnect(now)) {
            return true;
        }
        if (this.phase != ConnectionState.IDLE || this.gatt != null || this.pendingGatt != null) {
            long age = now - Math.max(authTime, connectTime);
            clearGatt("generic reconnect after stale activity age=" + (age < 0L ? 0L : age) / 1000L + "s", true,
                    activationSequenceStarted);
        }
        return connect(0L);
    }

    public final BackfillResult requestRoomBackfill(int live, boolean observed, int previous) {
        BackfillResult none = BackfillResult.NONE;
        // Runs once per session (backfillIssued) and only with a positive live dataNo.
        if (!backfillIssued && live > 0) {
            String sensorId = this.SerialNumber;
            if (sensorId != null) {
                boolean deferred = diffDeferred;
                int missing = 0;
                // With a known previous maximum and no deferred diff, the missing range is
                // previous+1 to live-1. Example: previous 100, live 110 requests 9 records from
                // 101.
                if (previous >= 0 && !deferred) {
                    int count = live - previous - 1;
                    // When nothing is missing, an observed call marks the backfill as done.
                    if (count <= 0) {
                        if (observed) {
                            backfillIssued = true;
                        }
                        Logger.info("Ottai", "skip history reason=room-backfill previous=" + previous + " live=" + live
                                + " observed=" + observed);
                        return none;
                    }
                    boolean issued = requestHistoryChunked(previous + 1, "room-backfill", count);
                    if (issued) {
                        backfillIssued = true;
                    }
                    return new BackfillResult(issued, false);
                }
                // Otherwise stored history is compared with the stream anchor, using timestamps
                // from 30 s before the anchor up to 1 minute from now.
                long anchor = this.activationStart;
                if (anchor > 0L) {
                    long windowEnd = System.currentTimeMillis() + 60000L;
                    long windowStart = anchor - 30000L;
                    long[] storedTimestamps = HistorySyncAccess.getHistoryTimestampsForSensorOrNull(sensorId,
                            windowStart >= 0L ? windowStart : 0L, windowEnd < anchor ? anchor : windowEnd);
                    // With no history access yet, the backfill is deferred and the diff is
                    // reported as owning recovery, so the caller posts no fallback.
                    if (storedTimestamps == null) {
                        diffDeferred = true;
                        Logger.debug("Ottai", "history diff unavailable \u2014 deferring backfill live=" + live);
                        return new BackfillResult(false, true);
                    }
                    diffDeferred = false;
                    // With no stored readings, everything from 0 up to live is requested.
                    if (storedTimestamps.length == 0) {
                        boolean issued = requestHistoryChunked(0, "room-backfill", live);
                        if (issued) {
                            backfillIssued = true;
                        }
                        return new BackfillResult(issued, true);
                    }
                    // Mark the one-minute slots after the anchor that already hold a stored reading
                    boolean[] present = new boolean[live];
                    for (long timestamp : storedTimestamps) {
                        // Slots round to the nearest minute after the anchor: a reading 89 s after
                        // it falls in slot 1, one 91 s after it in slot 2.
                        int slot = (int) ((timestamp - anchor + 30000L) / 60000L);
                        if (slot >= 0 && slot < live) {
                            present[slot] = true;
                        }
                    }
                    ArrayList<IndexRange> gaps = new ArrayList<>();
                    int index = 0;
                    while (index < live) {
                        if (present[index]) {
                            index++;
                            continue;
                        }
                        int end;
                        // Runs of missing slots become half-open gaps [index, end).
                        for (end = index; end < live && !present[end]; end++) {}
                        gaps.add(new IndexRange(index, end));
                        index = end;
                    }
                    // Merge the closest neighbouring gaps while they are near each other or there are too many
                    while (gaps.size() > 1) {
                        int last = gaps.size() - 1;
                        int closest = -1;
                        int minDistance = Integer.MAX_VALUE;
                        for (int k = 0; k < last; k++) {
                            int distance = gaps.get(k + 1).start - gaps.get(k).end;
                            if (distance < minDistance) {
                                closest = k;
                                minDistance = distance;
                            }
                        }
                        // Merging stops when the closest pair is more than 5 apart and there are
                        // at most 8 gaps. Example: [2,4), [6,9), [30,31): distance 2 merges the
                        // first two into [2,9); the remaining distance 21 exceeds 5 with 2 gaps,
                        // so merging stops.
                        if (closest < 0 || minDistance > 5 && gaps.size() <= 8) {
                            break;
                        }
                        int next = closest + 1;
                        gaps.set(closest, new IndexRange(gaps.get(closest).start, gaps.get(next).end));
                        gaps.remove(next);
                    }
                    if (gaps.isEmpty()) {
                        backfillIssued = true;
                        return new BackfillResult(false, true);
                    }
                    // The first gap is requested now; the others go into the hole ledger for later
                    // retries.
                    IndexRange head = (IndexRange) CollectionUtils.first(gaps);
                    for (IndexRange gap : (List<IndexRange>) CollectionUtils.tail(gaps)) {
                        recordHistoryHole(gap.start, gap.end);
                    }
                    int headStart = head.start;
                    boolean issued = requestHistoryChunked(headStart, "room-backfill", head.end - headStart);
                    if (issued) {
                        backfillIssued = true;
                    } else {
                        // When the request was not issued, the ledger is checked again after 5 s.
                        scheduleBackfillCheck(5000L);
                    }
                    int storedCount = storedTimestamps.length;
                    int gapCount = gaps.size();
                    for (IndexRange gap : gaps) {
                        missing += gap.end - gap.start;
                    }
                    Logger.info("Ottai", "history diff live=" + live + " stored=" + storedCount + " gaps=" + gapCount
                            + " missing=" + missing + " head=[" + head.start + "," + head.end + ") issued=" + issued);
                    return new BackfillResult(issued, true);
                }
                diffDeferred = true;
                Logger.warn("Ottai", "history diff missing stream anchor \u2014 deferring backfill live=" + live);
                return new BackfillResult(false, true);
            }
        }
        return none;
    }

    @Override
    public final String getDeviceId() {
        // Returns the user-facing status text. Loss of signal is checked first, then ended,
        // activation progress, failure, ready to activate and finally the phase texts.
        String noDataString = getStringOrDefault(2131953154, "Loss of signal");
        boolean signalLoss = ObjectsUtil.areEqual(lastErrorMessage, "Loss of signal")
                || ObjectsUtil.areEqual(lastErrorMessage, noDataString);

        if (!shouldReconnect(System.currentTimeMillis())) {
            if (lastStatus >= 4) {
                return getStringOrDefault(2131953803, "Expired or ended");
            }

            if (activationSequenceStarted) {
                // During activation with hasBackfill set, when armNfcWakeNotification has armed
                // the notice for this sensor, the user is asked to wake the sensor with NFC.
                if (hasBackfill
                        && StringUtils.equals(OttaiNotices.sensorId, SensorUtil.normalizeId(SerialNumber), true)) {
                    return getStringOrDefault(2131953767, "Wake sensor with NFC");
                }
                int attemptCount = activationDurations.size();
                if (attemptCount < 1) {
                    attemptCount = 1;
                }
                long durationBuffer;
                // The days shown are the current attempt's duration, else the lifetime, else 15
                // days, and attempts are numbered from 1. Example: attempt index 0 of 3 with 15
                // days reads "Activating: 15 days (1/3)".
                Long d = (Long) CollectionUtils.getOrNull(activationAttempt, activationDurations);
                if (d != null) {
                    durationBuffer = d;
                } else {
                    long lifetime = sensorInfo.activeExpireTimeMs;
                    durationBuffer = lifetime > 0L ? lifetime : 1296000000L;
                }
                int durationDays = (int) (durationBuffer / 86400000L);
                int attempt = activationAttempt;
                if (activationRetryPending) {
                    return getStringOrDefault(
                            2131953813,
                            "Waiting for sensor \u2022 next: " + durationDays + " days (" + (attempt + 1) + "/" + attemptCount + ")",
                            durationDays, activationAttempt + 1, attemptCount);
                }
                return getStringOrDefault(
                        2131953809,
                        "Activating: " + durationDays + " days (" + (attempt + 1) + "/" + attemptCount + ")",
                        durationDays, activationAttempt + 1, attemptCount);
            }
            if (attemptStarted) {
                return getStringOrDefault(2131953810, "Activation failed");
            }
            UUID serviceUuid = SensorUtil.SERVICE_UUID;
            int status = this.lastStatus;
            // A status below 3 with no command sent yet means the sensor can be activated.
            if (status >= 0 && status < 3 && commandSentTime <= 0L) {
                return getStringOrDefault(2131953805, "Ready to activate");
            }
            int ordinal = phase.ordinal();
            if (ordinal == 0) {
                if (!signalLoss) {
                    if (addressConfirmed
                            && StringUtils.equals(OttaiNotices.sensorId, SensorUtil.normalizeId(SerialNumber), true)) {
                        return getStringOrDefault(2131953768, "Hold the sensor near NFC");
                    }
                    if (addressConfirmed) {
                        return getStringOrDefault(2131953151, "Looking for nearby transmitters...");
                    }
                    if (authKeys == null) {
                        return "Needs cloud bind";
                    }
                    if (getStoredAddress() == null) {
                        return getStringOrDefault(2131953812, "Needs BLE address");
                    }
                    return "Idle";
                }
            } else if (ordinal == 1) {
                if (!signalLoss) {
                    return "Connecting";
                }
            } else if (ordinal == 2) {
                return "Discovering";
            } else if (ordinal == 3) {
                return "Subscribing";
            } else if (ordinal == 4) {
                return "Authenticating";
            } else if (ordinal == 5) {
                if (getHistoryProgress() >= 0) {
                    return getStringOrDefault(
                            2131953811,
                            "Loading history \u2022 " + getHistoryProgress() + "%",
                            getHistoryProgress());
                }
                if (lastEmitTime > 0L) {
                    return "Connected";
                }
                if (getReferenceTime() > 0L) {
                    long now = System.currentTimeMillis();
                    long lifetimeStart = resolveLifetimeMs();
                    long remainingTime;
                    if (lifetimeStart <= 0L) {
                        remainingTime = -1L;
                    } else {
                        remainingTime = lifetimeStart + 600000L - now;
                        if (remainingTime < 0L) {
                            remainingTime = 0L;
                        }
                    }
                    // The remaining warmup is rounded up to whole minutes, so 61 s left shows as
                    // 2m.
                    int remaining = (int) ((59999L + remainingTime) / 60000L);
                    if (remainingTime > 0L) {
                        return getStringOrDefault(
                                2131953814,
                                "Provisional warmup \u2022 " + remaining + "m left",
                                remaining);
                    }
                }
                return "Streaming (awaiting data)";
            } else {
                Logger2.reportUnexpected();
                return null;
            }
        }
        return noDataString;
    }

    public final void restoreState(Context context) {
        String sid = this.SerialNumber;
        if (sid == null) {
            return;
        }

        // Reloads everything persisted for this serial: sensor info, provisional start, auth keys,
        // lifetime, last dataNo, record size, hole ledger, continuity baseline and token.
        this.sensorInfo = SensorPrefs.loadSensorInfo(context, sid);

        long startSeconds = sensorInfo.activeTimeMs / 1000L;
        ContinuityBaseline baseline = null;
        long fallbackStart = 0L;
        // Only starts after 946684800 s (the year 2000) are given to native.
        if (startSeconds >= 946684800L) {
            Object outcome;
            try {
                long shellWithCapacity = Natives.ensureSensorShellWithCapacity(sid, startSeconds, 43200);
                long sensorPtr;
                if (shellWithCapacity != 0L) {
                    sensorPtr = shellWithCapacity;
                } else {
                    sensorPtr = Natives.ensureSensorShell(sid, startSeconds);
                }
                if (sensorPtr != 0L) {
                    Natives.setSensorManagedFamily(sid, 5);
                    long nativeStartSeconds = Natives.getSensorStartmsecFromSensorptr(sensorPtr) / 1000L;
                    // A start stored in seconds instead of milliseconds shows up as a date before 2000
                    if (1L <= nativeStartSeconds && nativeStartSeconds < 946684800L) {
                        Logger.warn("Ottai", "repairing seconds-unit native start for ".concat(sid));
                        Natives.rebaseDirectStreamWindow(sid, startSeconds);
                    }
                }
                outcome = KotlinUnit.INSTANCE;
            } catch (Throwable throwable) {
                outcome = new Failure(throwable);
            }
            Throwable failure = ResultUnwrap.exceptionOrNull(outcome);
            if (failure != null) {
                Logger.error("Ottai", "repair seconds-unit native start", failure);
            }
        }
        // A confirmed start clears the stored provisional one; otherwise the stored provisional
        // start becomes the fallback.
        if (this.sensorInfo.activeTimeMs > 0L) {
            SensorPrefs.saveProvisionalActiveTime(context, sid, 0L);
        } else {
            fallbackStart = SensorPrefs.readActiveTimeRecord(context, sid).provisionalTime;
        }
        this.fallbackTimeMs = fallbackStart;

        this.authKeys = BoundsUtils.parseHexBlocks(sensorInfo.keyAHex);

        this.lastWriteTime = SensorPrefs.loadLastWriteTime(context, sid);

        // -1 and 0 mean no stored dataNo and no learned record size.
        this.maxLiveDataNo = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getInt("ottai_last_datano_".concat(SensorUtil.normalizeId(sid)), -1);

        this.recordSize = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getInt("ottai_record_size_".concat(SensorUtil.normalizeId(sid)), 0);

        synchronized (historyLock) {
            historyHoles.clear();
            for (TupleRecord row : (List<TupleRecord>) SensorPrefs.loadHistoryHoles(context, sid)) {
                int holeStart = ((Number) row.first).intValue();
                int holeEnd = ((Number) row.second).intValue();
                int retries = row.third.intValue();
                historyHoles.add(new HistoryHole(holeStart, holeEnd, retries));
            }
        }

        String keyName = "ottai_continuity_baseline_".concat(SensorUtil.normalizeId(sid));
        String storedBaseline = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getString(keyName, null);

        // Stored as "dataNo,time,mmol,raw"
        if (storedBaseline != null) {
            List parts = StringUtils.split(storedBaseline, new char[]{','}, 6);
            // Any missing or malformed part leaves no baseline, so the continuity gate starts
            // without one.
            if (parts.size() == 4) {
                Integer dataNo = StringUtils.toIntOrNull((String) parts.get(0));
                if (dataNo != null) {
                    Long time = StringUtils.toLongOrNull((String) parts.get(1));
                    if (time != null) {
                        Float mmol = NumberParsing.toFloatOrNull((String) parts.get(2));
                        if (mmol != null && Math.abs(mmol.floatValue()) <= Float.MAX_VALUE) {
                            Integer raw = StringUtils.toIntOrNull((String) parts.get(3));
                            if (raw != null) {
                                baseline = new ContinuityBaseline(time.longValue(), dataNo.intValue(), mmol.floatValue(), raw.intValue());
                            }
                        }
                    }
                }
            }
        }

        // The baseline also seeds the peak, so the first reading after a restart is compared with
        // it.
        if (baseline != null) {
            this.lastAcceptedDataNo = baseline.dataNo;
            this.nextAnchorTime = baseline.sampleMs;
            this.lastAcceptedMmol = baseline.mmol;
            this.lastAcceptedRaw = baseline.rawCurrent;
            this.peakDataNo = baseline.dataNo;
            this.peakRecordTime = baseline.sampleMs;
        }

        Object token;
        try {
            token = SensorPrefs.loadToken(SensorUtil.normalizeId(sid));
        } catch (Throwable throwable) {
            token = new Failure(throwable);
        }
        byte[] empty = new byte[0];
        // A token that cannot be loaded becomes an empty array.
        this.authToken = (byte[]) (token instanceof Failure ? empty : token);

        ensureNativePresenceShell("restore");
    }

    @Override
    public final boolean matchesDevice(String deviceName) {
        // A serial known for this device name is compared when there is one; otherwise the name
        // itself is.
        String serial = SensorPrefs.lookupSerial(Applic.appContext, deviceName);
        String sid = this.SerialNumber;
        if (serial != null) {
            return SensorUtil.matchesSerial(serial, sid);
        }
        return SensorUtil.matchesSerial(deviceName, sid);
    }

    public final void scheduleNotifyTimeout() {
        Handler handler = this.handler;
        SensorTask3 notifyTimeout = this.notifyTimeout;
        handler.removeCallbacks(notifyTimeout);
        handler.postDelayed(notifyTimeout, 30000L);
    }

    public final void scheduleBackfillCheck(long delayMs) {
        handler.removeCallbacks(backfillCheckTask);
        boolean z;
        // The check is posted only when the ledger has holes, but a pending check is removed
        // either way.
        synchronized (historyLock) {
            z = !historyHoles.isEmpty();
        }
        if (z) {
            handler.postDelayed(backfillCheckTask, delayMs);
        }
    }

    public final long getWarmupEndTime() {
        // Returns the reference start plus the active lifetime, where the lifetime comes from the
        // sensor info expiry and the accepted lifetime (the field, else preferences); 0 without a
        // start.
        long referenceTime = getReferenceTime();
        long base = 0L;
        if (referenceTime <= 0L) {
            return 0L;
        }
        long writeTime = lastWriteTime;
        if (writeTime > 0L) {
            base = writeTime;
        } else {
            Long stored = null;
            Applic applic = Applic.appContext;
            if (applic != null) {
                String sid = this.SerialNumber;
                stored = SensorPrefs.loadLastWriteTime(applic, sid == null ? "" : sid);
            }
            if (stored != null) {
                base = stored;
            }
        }
        return SensorUtil.activeLifetimeMs(sensorInfo.activeExpireTimeMs, base) + referenceTime;
    }

    public final void scheduleCancelActivation(long delayMs) {
        if (!closed && phase == ConnectionState.STREAMING && !StringUtils.isBlank(activationToken)) {
            handler.removeCallbacks(cancelActivationTask);
            // The delay is clamped to between 5 s and 1 h.
            handler.postDelayed(cancelActivationTask, kotlin.ranges.RangesKt.coerceIn(delayMs, 5000L, 3600000L));
        }
    }

    @Override
    public final void setDeviceAddress(String address) {
        // While an activation retry is pending, the activation address (else the current device
        // address) is kept, so a scan result cannot redirect the retry.
        if (this.activationRetryPending) {
            String pending = this.activationAddress;
            if (pending == null) {
                pending = this.deviceAddress;
                if (pending != null) {
                    address = pending;
                }
            } else {
                address = pending;
            }
        }
        this.deviceAddress = address;
    }

    /** Its address is kept in deviceAddress (else the saved sensor's): with one, it has a reason to connect. */
    @Override
    public final boolean hasConnectReason() {
        return getStoredAddress() != null;
    }

    public final void scheduleReconnect(long delayMs, String reason) {
        if (closed) {
            return;
        }
        Logger.info("Ottai", "reconnect: ".concat(reason));
        // Debounced: a newer request replaces a pending one.
        handler.removeCallbacks(bootTask);
        handler.postDelayed(bootTask, delayMs);
    }

    public final void scheduleMtuTimeout(BluetoothGatt gatt, long timeoutMs) {
        // Only armed for the current link while discovering, and not during the re-discovery
        // started by activateSensor.
        if (gatt != this.gatt || this.phase != ConnectionState.DISCOVERING || this.authPending) {
            return;
        }
        connectedGatt = gatt;
        handler.removeCallbacks(mtuTimeout);
        handler.postDelayed(mtuTimeout, timeoutMs);
    }

    public volatile boolean infoReceived;
    public volatile PendingReading pendingReading;
    public volatile byte[] serverAuthParam;
    public volatile byte[] serverAuthFlag;
    public boolean credentialsFetchScheduled;
    public volatile int authKeyIndex;
    public volatile long requestedActiveDuration;
    public volatile boolean maxActiveRetryPending;
    public volatile String probedAddress;
    public volatile boolean probeRestricted;
    public volatile boolean activationStatusSeen;
    public volatile long candidateStartTime;
    public volatile long lastStreamNotifyTime;
    public volatile long acceptedActiveDuration;
    public volatile boolean backfillDone;
    public BluetoothGattService authService;
    public volatile byte[] materialBytes;
    public final Object stateLock = new Object();
    public volatile byte[] deviceKeyX;
    public volatile byte[] deviceKeyY;
    public volatile ActivationStep activationStep;
    public final LinkedHashSet probedAddresses = new LinkedHashSet();
    public TaskRunnable streamWatchdog;
    public TaskRunnable connectTimeoutTask;

    public final long applyStreamAnchor(String source, boolean reliable, long sampleTime, int dataNo) {
        if (dataNo < 0 || sampleTime <= 0L) {
            return sampleTime;
        }
        // Example: a sample at 10:07:42 with dataNo 7 gives the minute 10:07:00 and a start of
        // 10:00:00.
        long sampleMinute = (sampleTime / 60000L) * 60000L;
        long offset = dataNo * 60000L;
        long start = sampleMinute - offset;
        if (start > 0L) {
            long previousStart = this.activationStart;
            // An anchor is replaced unless the current one is reliable and the new one is not.
            if (previousStart <= 0L || !this.anchorReliable || reliable) {
                this.activationStart = start;
                this.anchorReliable = reliable;
                // The anchor is logged only when first set or moved by more than a minute.
                if (previousStart == 0L || Math.abs(previousStart - start) > 60000L) {
                    Logger.info("Ottai", "stream time anchor dataNo=" + dataNo + " start=" + (start / 1000L) + " sample=" + (sampleMinute / 1000L) + " source=" + source + " reliable=" + reliable);
                }
                // A reliable anchor without a confirmed start may confirm one. The start must lie
                // within the last 30 days, and two candidates within 2 minutes of each other are
                // needed.
                if (reliable && start > 0L && this.sensorInfo.activeTimeMs <= 0L) {
                    long now = System.currentTimeMillis();
                    // only starts within the last 30 days are plausible
                    if (start > now || now - start > 2592000000L) {
                        Logger.warn("Ottai", "implausible activation start=" + (start / 1000L) + " ignored (now=" + (now / 1000L) + ")");
                    } else {
                        long candidate = this.candidateStartTime;
                        if (candidate <= 0L) {
                            this.candidateStartTime = start;
                            Logger.info("Ottai", "activation start candidate=" + (start / 1000L) + " awaiting corroboration");
                        } else if (Math.abs(candidate - start) <= 120000L) {
                            if (start > 0L && this.sensorInfo.activeTimeMs <= 0L) {
                                String serial = this.deviceName;
                                if (serial == null) {
                                    serial = "";
                                }
                                if (!StringUtils.isBlank(serial)) {
                                    SensorInfo2 info = this.sensorInfo;
                                    String keyAHex = info.keyAHex;
                                    String method = info.method;
                                    String coefficient = info.coefficient;
                                    String deviceVersion = info.deviceVersion;
                                    int deviceId = info.deviceId;
                                    long activeExpireTimeMs = info.activeExpireTimeMs;
                                    long retainTimeMs = info.retainTimeMs;
                                    long preheatPeriodMs = info.preheatPeriodMs;
                                    // The confirmed start replaces the sensor info copy and is
                                    // persisted through normalizeTimestamp, and the provisional
                                    // start is cleared.
                                    this.sensorInfo = new SensorInfo2(keyAHex, method, coefficient, start, deviceVersion, deviceId, activeExpireTimeMs, retainTimeMs, preheatPeriodMs);
                                    this.fallbackTimeMs = 0L;
                                    Applic app = Applic.appContext;
                                    if (app != null) {
                                        String key = SensorPrefs.getSensorKey(app, serial);
                                        if (key == null) {
                                            key = SensorUtil.normalizeSerial(serial);
                                            if (key.length() == 0) {
                                                key = serial;
                                            }
                                        }
                                        app.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                                                .putLong("ottai_active_time_".concat(key), AppHelpers.normalizeTimestamp(start)).apply();
                                        SensorPrefs.saveProvisionalActiveTime(app, serial, 0L);
                                    }
                                    Logger.info("Ottai", "confirmed activeTime=" + (start / 1000L) + " persisted from live anchor");
                                    ensureNativePresenceShell("confirmed-active");
                                    PowerLock.startForegroundService();
                                }
                            }
                        } else {
                            Logger.warn("Ottai", "activation start candidates disagree: " + (candidate / 1000L) + " vs " + (start / 1000L) + "; re-arming corroboration");
                            this.candidateStartTime = start;
                        }
                    }
                }
                // When no start is known by any other means, a native shell is ensured for this
                // anchor.
                if (getReferenceTime() <= 0L) {
                    ensureNativePresenceShell("stream-anchor-".concat(source));
                }
            } else {
                // a reliable anchor is not replaced by an unreliable one
                return previousStart + offset;
            }
        }
        // The result is the minute-aligned sample time, so records in the same minute share a
        // timestamp.
        return sampleMinute;
    }

    public final synchronized boolean probeActivationAddress(String address, String name) {
        String expected = this.probedAddress;
        boolean restricted = this.probeRestricted;
        LinkedHashSet probed = this.probedAddresses;
        Applic app = Applic.appContext;
        boolean noActiveTime;
        if (app != null) {
            String serial = this.deviceName;
            if (serial != null) {
                Object activeTime;
                try {
                    activeTime = SensorPrefs.readActiveTimeRecord(app, serial).activeTime;
                } catch (Throwable ignored) {
                    activeTime = 0L;
                }
                noActiveTime = ((Number) activeTime).longValue() <= 0L;
            } else {
                noActiveTime = true;
            }
        } else {
            noActiveTime = true;
        }
        long bondTime = this.lastBondTime;
        long now = System.currentTimeMillis();
        // SensorUtil.verify decides from the restriction flag, the expected address, the name, the
        // addresses already probed, whether no start is stored, and whether a bond was made within
        // 15 s.
        if (!SensorUtil.verify(restricted, address, expected, name, probed, noActiveTime, bondTime > 0L && now - bondTime < 15000L)) {
            return false;
        }
        if (!address.equalsIgnoreCase(expected)) {
            Logger.info("Ottai", "probing Ottai activation candidate address=" + address + " expected=" + expected + " (name-only match)");
        }
        // The accepted address becomes both the probed and the device address, so the next connect
        // goes to it.
        this.probedAddress = address;
        this.deviceAddress = address;
        return true;
    }

    public final void setProvisionalActiveTime(long timestampMs, String source) {
        if (timestampMs <= 0L || this.sensorInfo.activeTimeMs > 0L) {
            return;
        }
        long current = this.fallbackTimeMs;
        // Only an earlier time replaces the provisional start, so the earliest evidence wins. It
        // is persisted, a native shell is ensured and the foreground service is started.
        if (current <= 0L || timestampMs < current) {
            this.fallbackTimeMs = timestampMs;
            String serial = this.deviceName;
            if (serial == null) {
                serial = "";
            }
            Applic app = Applic.appContext;
            if (app != null && !StringUtils.isBlank(serial)) {
                SensorPrefs.saveProvisionalActiveTime(app, serial, timestampMs);
            }
            Logger.info("Ottai", "provisional activeTime set=" + timestampMs + " source=" + source);
            ensureNativePresenceShell("provisional-".concat(source));
            PowerLock.startForegroundService();
        }
    }

    public final void recordHistoryHole(int start, int end) {
        if (end <= start || start < 0) {
            return;
        }
        synchronized (this.historyLock) {
            ArrayList holes = this.historyHoles;
            if (holes != null) {
                if (!holes.isEmpty()) {
                    for (Object item : holes) {
                        HistoryHole hole = (HistoryHole) item;
                        // already covered by a known hole
                        if (hole.start <= start && hole.end >= end) {
                            return;
                        }
                    }
                }
            }
            // New ledger entries start at attempt 0, and the list is kept sorted.
            this.historyHoles.add(new HistoryHole(start, end, 0));
            if (this.historyHoles.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(this.historyHoles, new IndexedComparator(11));
            }
            // The ledger holds at most 32 holes; beyond that, the first in sort order is dropped
            // and logged as lost.
            while (this.historyHoles.size() > 32) {
                HistoryHole dropped = (HistoryHole) this.historyHoles.remove(0);
                Logger.error("Ottai", "history hole ledger full \u2014 dropping [" + dropped.start + "," + dropped.end + ") (records lost)");
            }
            saveHistoryHoles();
        }
    }

    public final void startActivation(BluetoothGatt bluetoothGatt) {
        // A new sequence, or an empty attempt list, rebuilds the lifetime attempts from the
        // sensor's lifetime (default 15 days) and clears all probe and confirmation state.
        if (!this.activationSequenceStarted || this.activationDurations.isEmpty()) {
            SensorInfo2 info = this.sensorInfo;
            Long expireTime = info.activeExpireTimeMs > 0L ? Long.valueOf(info.activeExpireTimeMs) : null;
            this.activationDurations = SensorUtil.buildMaxActiveAttempts(expireTime != null ? expireTime.longValue() : 1296000000L);
            this.activationAttempt = 0;
            this.requestedActiveDuration = 0L;
            this.acceptedActiveDuration = 0L;
            this.activationStarted = false;
            this.activationSequenceStarted = true;
            this.maxActiveRetryPending = false;
            this.probedAddress = null;
            this.probeRestricted = false;
            this.activationConfirmed = false;
            this.activationToken = null;
            this.activationStatusSeen = false;
            this.handler.removeCallbacks(this.activationRetryTask);
            this.probedAddresses.clear();
            onSessionReady();
            this.attemptStarted = false;
            PowerLock.startForegroundService();
        }
        this.maxActiveRetryPending = false;
        this.attemptStarted = false;
        Logger.info("Ottai", "starting activation sequence attempt=" + (this.activationAttempt + 1) + "/" + this.activationDurations.size());
        // RTC is the first step. Each accepted write reaches onCharacteristicWrite, which calls
        // advanceActivation for the next step.
        this.activationStep = ActivationStep.RTC;
        // Byte order example: 0x12345678 seconds goes out as 78 56 34 12.
        int epochSeconds = (int) (System.currentTimeMillis() / 1000L);
        // current time in seconds, little endian
        if (!writeCharacteristicValue(bluetoothGatt, SensorUtil.ACTIVATION_SERVICE, SensorUtil.RTC_CHARACTERISTIC,
                new byte[]{(byte) (epochSeconds & 0xff), (byte) ((epochSeconds >>> 8) & 0xff), (byte) ((epochSeconds >>> 16) & 0xff),
                (byte) ((epochSeconds >>> 24) & 0xff)})) {
            onActivationFailed("RTC characteristic is unavailable");
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] bytearray = characteristic.getValue();
        if (bytearray == null) {
            return;
        }
        // Any notification counts as activity. Stream notifications are live payloads, history
        // notifications are history payloads, and cgm-info is handled separately.
        noteActivity();
        UUID characteristicUuid = characteristic.getUuid();
        if (Objects.equals(characteristicUuid, SensorUtil.STREAM_CHARACTERISTIC)) {
            this.lastStreamNotifyTime = System.currentTimeMillis();
            handlePayload("notify", bytearray, true);
        } else if (Objects.equals(characteristicUuid, SensorUtil.HISTORY_CHARACTERISTIC)) {
            handlePayload("notify", bytearray, false);
        } else if (Objects.equals(characteristicUuid, SensorUtil.CGM_INFO_CHARACTERISTIC)) {
            handleCgmInfo("notify", bytearray);
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Older platform callback: the value is taken from the characteristic, with null treated
        // as empty, so both read callbacks share handleCharacteristicRead.
        byte[] bytearray = characteristic.getValue();
        if (bytearray == null) {
            bytearray = new byte[0];
        }
        handleCharacteristicRead(gatt, characteristic, bytearray, status);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        try {
            noteActivity();
            int entryIndex = 0;
            // Write errors: a rejected maximum-active write moves to the next lifetime attempt;
            // any other error while an activation step is set aborts the activation.
            if (status != 0) {
                String uuidText = characteristic.getUuid().toString();
                Logger.warn("Ottai", "write err " + StringUtils.take(8, uuidText) + " status=" + status + " actStep=" + this.activationStep);
                if (this.activationStep == ActivationStep.MAX_ACTIVE && Objects.equals(characteristic.getUuid(), SensorUtil.MAX_ACTIVE_CHARACTERISTIC)) {
                    int nextAttempt = this.activationAttempt + 1;
                    Long nextDuration = (Long) ListUtil.getOrNull(nextAttempt, this.activationDurations);
                    // With another duration left and a known address, the link is closed and
                    // GattTask kinds 0 and 1 follow after 200 ms and 1.5 s; as logged, the retry
                    // happens on a fresh connection.
                    if (nextDuration != null) {
                        long retryDuration = nextDuration;
                        long rejectedDuration = this.requestedActiveDuration;
                        this.activationAttempt = nextAttempt;
                        this.requestedActiveDuration = 0L;
                        this.maxActiveRetryPending = true;
                        BluetoothDevice device = gatt.getDevice();
                        String address = SensorUtil.normalizeAddress(device != null ? device.getAddress() : null);
                        this.probedAddress = address == null ? getStoredAddress() : address;
                        if (this.probedAddress != null) {
                            this.activationStep = ActivationStep.NONE;
                            Logger.warn("Ottai", "maxActive rejected duration=" + rejectedDuration / 1000L + "s status=" + status
                                    + "; will reconnect and retry " + retryDuration / 1000L + "s");
                            closeConnection("maxActive was rejected before the next activation attempt");
                            PowerLock.startForegroundService();
                            this.handler.postDelayed(new GattTask(this, gatt, 0), 200L);
                            this.handler.postDelayed(new GattTask(this, gatt, 1), 1500L);
                            return;
                        }
                        Logger.error("Ottai", "maxActive retry has no authenticated Bluetooth address");
                    }
                }
                if (this.activationStep != ActivationStep.NONE) {
                    onActivationFailed("aborted after " + this.activationStep + " write error (status=" + status
                            + "); sensor rejected the advertised characteristic");
                    return;
                }
            } else {
                // A successful history request write needs no follow-up, because the data arrives
                // as notifications.
                if (Objects.equals(characteristic.getUuid(), SensorUtil.HISTORY_REQUEST_CHARACTERISTIC)) {
                    Logger.info("Ottai", "history request write accepted");
                    return;
                }
                // Parameter write done: the signature goes next, either the server-provided flag
                // or a local SHA-256 over key, nonce and the three app parts.
                if (this.authStep == HandshakeState.WRITE_APP_PARAM && Objects.equals(characteristic.getUuid(), SensorUtil.APP_PARAM_CHARACTERISTIC)) {
                    byte[] authFlag = this.serverAuthFlag;
                    if (authFlag != null && authFlag.length != 0) {
                        Logger.info("Ottai", "AUTHWIRE write authFlag-server(785022c6) len=" + authFlag.length);
                        this.authStep = HandshakeState.WRITE_APP_SIGN;
                        writeCharacteristicValue(gatt, SensorUtil.AUTH_SERVICE, SensorUtil.APP_SIGN_CHARACTERISTIC, authFlag);
                        return;
                    }
                    ArrayList keys = this.authKeys;
                    if (keys != null) {
                        String keyHex = BoundsUtils.toHexString((byte[]) keys.get(this.authKeyIndex));
                        String nonceHex = BoundsUtils.toHexString(this.appNonce);
                        byte[] part1 = this.appSignPart1;
                        byte[] part2 = this.appSignPart2;
                        byte[] part3 = this.appSignPart3;
                        byte[] keyBytes = BoundsUtils.hexToBytes(keyHex);
                        byte[] nonceBytes = BoundsUtils.hexToBytes(nonceHex);
                        // app signature = SHA-256(key | nonce | part1 | part2 | part3)
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(keyBytes);
                        digest.update(nonceBytes);
                        digest.update(part1);
                        digest.update(part2);
                        digest.update(part3);
                        byte[] signature = digest.digest();
                        Logger.info("Ottai", "AUTHWIRE write authSign(785022c6) idx=" + this.authKeyIndex + " len=" + signature.length);
                        this.authStep = HandshakeState.WRITE_APP_SIGN;
                        writeCharacteristicValue(gatt, SensorUtil.AUTH_SERVICE, SensorUtil.APP_SIGN_CHARACTERISTIC, signature);
                        return;
                    }
                } else if (this.authStep == HandshakeState.WRITE_APP_SIGN && Objects.equals(characteristic.getUuid(), SensorUtil.APP_SIGN_CHARACTERISTIC)) {
                    this.authTime = System.currentTimeMillis();
                    byte[] authFlag = this.serverAuthFlag;
                    String sensorAddress = "";
                    if (authFlag == null) {
                        ECPrivateKey privateKey = this.ecPrivateKey;
                        if (privateKey != null) {
                            String xHex = BoundsUtils.toHexString(this.deviceKeyX);
                            String yHex = BoundsUtils.toHexString(this.deviceKeyY);
                            BigInteger x = new BigInteger(xHex, 16);
                            BigInteger y = new BigInteger(yHex, 16);
                            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                            parameters.init(new ECGenParameterSpec("secp256r1"));
                            ECParameterSpec parameterSpec = parameters.getParameterSpec(ECParameterSpec.class);
                            PublicKey publicKey = KeyFactory.getInstance("EC")
                                    .generatePublic(new ECPublicKeySpec(new ECPoint(x, y), parameterSpec));
                            ECPublicKey devicePublicKey = (ECPublicKey) publicKey;
                            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                            agreement.init(privateKey);
                            agreement.doPhase(devicePublicKey, true);
                            // The secret is normalized to the field size, 32 bytes on this curve,
                            // by padding with leading zeros or keeping the low bytes.
                            int fieldBytes = (parameterSpec.getCurve().getField().getFieldSize() + 7) / 8;
                            byte[] secret = agreement.generateSecret();
                            // pad or trim the shared secret to the field size
                            if (secret.length != fieldBytes) {
                                byte[] resized = new byte[fieldBytes];
                                if (secret.length < fieldBytes) {
                                    System.arraycopy(secret, 0, resized, fieldBytes - secret.length, secret.length);
                                } else {
                                    System.arraycopy(secret, secret.length - fieldBytes, resized, 0, fieldBytes);
                                }
                                secret = resized;
                            }
                            StringBuilder hex = new StringBuilder(secret.length * 2);
                            for (byte b : secret) {
                                char[] digits = BoundsUtils.hexDigits;
                                hex.append(digits[(b & 0xff) >>> 4]);
                                hex.append(digits[b & 0xf]);
                            }
                            String secretHex = hex.toString();
                            String derived;
                            if (secretHex.length() != 0) {
                                // from index 2 on, keep two hex digits and skip two
                                StringBuilder picked = new StringBuilder();
                                int position = 2;
                                int takeNext = 1;
                                // Example: bytes 00 11 22 33 44 55 give "113355". A 32-byte secret
                                // keeps 16 of its bytes, which is 32 hex digits, the minimum
                                // accepted below.
                                for (int n = 2; n < secretHex.length(); n++) {
                                    if (position < secretHex.length()) {
                                        picked.append(secretHex.charAt(position));
                                        position += takeNext != 0 ? 1 : 3;
                                        takeNext ^= 1;
                                    }
                                }
                                derived = picked.toString();
                                if (derived.length() < 32) {
                                    derived = null;
                                }
                            } else {
                                derived = null;
                            }
                            this.sessionKey = derived == null ? "" : derived;
                            Logger.info("Ottai", "session key derived len=" + this.sessionKey.length());
                        }
                        this.authStep = HandshakeState.DONE;
                        this.authTime = System.currentTimeMillis();
                        // Without a usable key, authentication is redone on a fresh connection.
                        if (StringUtils.isBlank(this.sessionKey)) {
                            Logger.warn("Ottai", "auth complete; session=FAILED \u2014 no session key derived, reconnecting");
                            PowerLock.startForegroundService();
                            reconnect("session key derivation failed");
                            return;
                        }
                        // Authenticated: streaming starts, the activation command time resets and
                        // a 20 s stream watchdog is armed.
                        this.phase = ConnectionState.STREAMING;
                        Logger.info("Ottai", "auth complete; session=ok");
                        this.commandSentTime = 0L;
                        if (!this.stopped && this.phase == ConnectionState.STREAMING) {
                            this.handler.removeCallbacks(this.streamWatchdog);
                            this.handler.postDelayed(this.streamWatchdog, 20000L);
                        }
                        BluetoothDevice device = gatt.getDevice();
                        String authenticatedAddress = SensorUtil.normalizeAddress(device != null ? device.getAddress() : null);
                        Applic app = Applic.appContext;
                        String serial = this.deviceName;
                        // The authenticated address is pushed to native and saved in the
                        // "ottai_sensors" list, replacing the entry matched by serial or, lacking
                        // that, by address.
                        if (authenticatedAddress != null && app != null && serial != null) {
                            long dataPointer = this.dataptr;
                            if (dataPointer != 0L) {
                                try {
                                    Natives.setDeviceAddress(dataPointer, authenticatedAddress);
                                } catch (Throwable error) {
                                    Logger.error("Ottai", "persist authenticated Ottai address", error);
                                }
                            }
                            String normalizedSerial = SensorUtil.normalizeSerial(serial);
                            if (normalizedSerial.length() != 0) {
                                serial = normalizedSerial;
                            }
                            List stored = SensorPrefs.loadSensorList(app, "ottai_sensors");
                            ArrayList sensors = new ArrayList<>(stored);
                            String normalizedAddress = SensorUtil.normalizeAddress(authenticatedAddress);
                            OttaiSensorEntry entry = SensorPrefs.findSensor(app, serial);
                            if (entry == null) {
                                if (normalizedAddress != null) {
                                    ArrayList matches = new ArrayList<>();
                                    for (Object candidate : sensors) {
                                        String candidateAddress = SensorUtil.normalizeAddress(((OttaiSensorEntry) candidate).address);
                                        if (candidateAddress != null && candidateAddress.equalsIgnoreCase(normalizedAddress)) {
                                            matches.add(candidate);
                                        }
                                    }
                                    entry = (OttaiSensorEntry) CollectionUtils.firstOrNull(matches);
                                } else {
                                    entry = null;
                                }
                            }
                            int index = -1;
                            if (entry != null) {
                                int size = sensors.size();
                                int position = 0;
                                while (position < size) {
                                    Object candidate = sensors.get(position);
                                    position++;
                                    if (StringUtils.equals(((OttaiSensorEntry) candidate).serial, entry.serial, true)) {
                                        index = entryIndex;
                                        break;
                                    }
                                    entryIndex++;
                                }
                            }
                            OttaiSensorEntry existing = (OttaiSensorEntry) ListUtil.getOrNull(index, sensors);
                            if (normalizedAddress != null || (normalizedAddress = SensorUtil.normalizeAddress(existing != null ? existing.address : null)) != null) {
                                sensorAddress = normalizedAddress;
                            }
                            if (existing != null) {
                                String existingSerial = existing.serial;
                                if (existingSerial != null) {
                                    serial = existingSerial;
                                }
                            }
                            String label = StringUtils.isBlank("Ottai CGM") ? serial : "Ottai CGM";
                            OttaiSensorEntry updated = new OttaiSensorEntry(serial, sensorAddress, label);
                            if (index >= 0) {
                                sensors.set(index, updated);
                            } else {
                                sensors.add(updated);
                            }
                            SensorPrefs.saveSensorList(app, "ottai_sensors", sensors);
                        }
                        onSessionEstablished();
                        PowerLock.startForegroundService();
                        // The first data read is issued at once.
                        readCharacteristicValue(gatt, SensorUtil.DATA_SERVICE, SensorUtil.DATA_READ_CHARACTERISTIC);
                        return;
                    }
                    // the server supplied the auth flag: no local session key
                    this.serverAuthParam = null;
                    // Server-auth path: the handshake counts as done with an empty session key, so
                    // payloads are ignored until credentials are fetched by SensorTask3 kind 9,
                    // scheduled once after 2.5 s.
                    this.serverAuthFlag = null;
                    this.authStep = HandshakeState.DONE;
                    this.phase = ConnectionState.STREAMING;
                    this.sessionKey = "";
                    Logger.info("Ottai", "AUTHWIRE server active-auth write-back complete; fetching credentials");
                    PowerLock.startForegroundService();
                    if (!this.credentialsFetchScheduled) {
                        this.credentialsFetchScheduled = true;
                        this.handler.postDelayed(new SensorTask3(this, 9), 2500L);
                        return;
                    }
                } else if (this.activationStep != ActivationStep.NONE) {
                    // An accepted maximum-active write stages its duration for a later status 3 to
                    // commit and records it as the lifetime.
                    if (this.activationStep == ActivationStep.MAX_ACTIVE && Objects.equals(characteristic.getUuid(), SensorUtil.MAX_ACTIVE_CHARACTERISTIC)) {
                        long duration = this.requestedActiveDuration;
                        if (duration > 0L) {
                            this.maxActiveRetryPending = false;
                            this.acceptedActiveDuration = duration;
                            Logger.info("Ottai", "maxActive accepted duration=" + duration / 1000L + "s; staged until status=3");
                            acceptActivationLifetime(duration, "activation-accept");
                            PowerLock.startForegroundService();
                        }
                    }
                    // Any accepted activation write moves the sequence to its next step.
                    advanceActivation(gatt);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static volatile long lastProbeStartMs;
    public volatile String sensorTag;
    public SensorTask3 activationRetry;
    public SensorTask3 chunkDelayTask;
    public volatile long lastNotifyTime2;
    public volatile boolean connected;
    public BluetoothGattService cgmService;
    public volatile String challengeHex;
    public volatile ActivationStage activation;

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        gatt.getClass();
        logCallback(gatt, "onConnectionStateChange");
        // The base class handles the callback first; a closed driver ignores the rest.
        super.onConnectionStateChange(gatt, status, newState);
        if (this.closed) {
            return;
        }
        // newState 2 is connected and 0 is disconnected; other states are ignored.
        if (newState != 0) {
            if (newState != 2) {
                return;
            }
            BluetoothDevice device = gatt.getDevice();
            HashUtils.logPrefixed("connected ", device != null ? device.getAddress() : null, "Ottai");
            // Timers of an earlier attempt are dropped so they cannot act on the new link.
            this.handler.removeCallbacks(this.bootTask);
            this.handler.removeCallbacks(this.commitTask);
            this.handler.removeCallbacks(this.mtuTimeout);
            this.handler.removeCallbacks(this.authTask);
            this.connectedGatt = null;
            String serial = this.SerialNumber;
            if (serial != null) {
                String tag = SensorUtil.tagOf(serial);
                if (StringUtils.equals(OttaiNotices.alertTag, tag, true)) {
                    OttaiNotices.alertTag = null;
                    OttaiNotices.alertActive = false;
                }
                Context context = Applic.appContext;
                if (context != null) {
                    Object systemService = context.getSystemService("notification");
                    NotificationManager notifManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                    if (notifManager != null) {
                        // notification id is derived from the sensor tag
                        notifManager.cancel(SensorUtil.tagOf(serial).hashCode() ^ 0x4f54);
                    }
                }
            }
            // The new link is adopted, and its address is remembered as the sensor's.
            this.gatt = gatt;
            device = gatt.getDevice();
            BluetoothDevice connectedDevice = gatt.getDevice();
            if (connectedDevice != null) {
                String address = connectedDevice.getAddress();
                if (address != null) {
                    rememberAddress(address);
                }
            }
            // activated mirrors whether this link is an activation retry.
            this.activated = this.activationRetryPending;
            long currentTimeMillis = System.currentTimeMillis();
            this.authTime = currentTimeMillis;
            this.connectTime = currentTimeMillis;
            this.retryStage = 0;
            this.liveReadRetries = 0;
            boolean probeRunning;
            BleScanController bleScanController = this.callbackHub;
            synchronized (bleScanController) {
                probeRunning = bleScanController.scanCallback != null;
            }
            // A running advertisement probe is ended by the connect, and the log shows the time
            // since the probe started.
            if (probeRunning) {
                long sinceOutage = this.connectTime - this.lastRecordTime;
                long outageSec = (sinceOutage < 0 ? 0L : sinceOutage) / 1000;
                if (Logger.enabled) {
                    Logger.debug("Ottai", "advertisement probe ended by connect afterOutageSec=" + outageSec);
                }
                this.callbackHub.stop();
            }
            this.connected = false;
            this.paramUpdateCount = 0;
            this.notifyEnabled = false;
            this.lastHistoryMark = 0L;
            this.pendingWrite = false;
            if (ObjectsUtil.areEqual(this.lastErrorMessage, "Loss of signal") || ObjectsUtil.areEqual(this.lastErrorMessage, getStringOrDefault(2131953154, "Loss of signal"))) {
                this.lastErrorMessage = "";
            }
            // Per-connection state restarts: discovering phase, no handshake or activation step,
            // and an unknown status.
            this.phase = ConnectionState.DISCOVERING;
            this.authStep = HandshakeState.NONE;
            this.activationStep = ActivationStep.NONE;
            this.lastStatus = -1;
            this.characteristicIndex = 0;
            this.authPending = false;
            this.bondRequested = false;
            resetHistory();
            try {
                gatt.requestConnectionPriority(1);
            } catch (Throwable ignored) {
            }
            Object mtuOk = Boolean.FALSE;
            try {
                // Failures of the priority and MTU calls are ignored; only whether the MTU request
                // started matters below.
                mtuOk = Boolean.valueOf(gatt.requestMtu(247));
            } catch (Throwable failure) {
                mtuOk = new Failure(failure);
            }
            if (mtuOk instanceof Failure) {
                mtuOk = Boolean.FALSE;
            }
            // When the MTU request is accepted, onMtuChanged schedules discovery itself; without
            // an MTU exchange, discovery starts after 300 ms.
            if (!((Boolean) mtuOk).booleanValue()) {
                scheduleServiceDiscovery(gatt, 300L);
            }
            afterConnect();
            PowerLock.refresh();
            return;
        }
        Helpers.commitKeyValue("disconnected status=", status, "Ottai");
        // Only failed disconnects (non-zero status) feed the 15-minute stability window.
        if (status != 0) {
            long disconnectTime = System.currentTimeMillis();
            synchronized (this.connectionTimes) {
                this.connectionTimes.addLast(disconnectTime);
                // keep only the failures of the last 15 minutes
                while (!this.connectionTimes.isEmpty() && disconnectTime - ((Number) this.connectionTimes.first()).longValue() > 900000) {
                    this.connectionTimes.removeFirst();
                }
            }
        }
        this.liveReadRetries = 0;
        BluetoothDevice closedDevice = gatt.getDevice();
        if (SensorUtil.normalizeAddress(closedDevice != null ? closedDevice.getAddress() : null) == null) {
            getStoredAddress();
        }
        boolean okNoProbe;
        // okNoProbe means an activation sequence with hasBackfill set and a valid attempt index.
        if (this.activationSequenceStarted && this.hasBackfill) {
            int count = this.activationDurations.size();
            int attempt = this.activationAttempt;
            okNoProbe = attempt >= 0 && attempt < count;
        } else {
            okNoProbe = false;
        }
        int disconnectStatus = this.lastStatus;
        // commandPending means a retry candidate that still needs activation before any command
        // was sent.
        boolean commandPending = disconnectStatus >= 0 && disconnectStatus < 3 && this.activated2 && this.commandSentTime <= 0L;
        // The link is torn down in place: timers, history and session key are cleared, then the
        // GATT is closed.
        this.phase = ConnectionState.IDLE;
        this.handler.removeCallbacks(this.cancelActivationTask);
        this.handler.removeCallbacks(this.cancelRetryTask);
        this.handler.removeCallbacks(this.activationRetry);
        this.handler.removeCallbacks(this.chunkDelayTask);
        this.handler.removeCallbacks(this.endedLiveRunnable);
        this.handler.removeCallbacks(this.ledgerRunnable);
        this.handler.removeCallbacks(this.notifyTimeout);
        this.handler.removeCallbacks(this.mtuTimeout);
        this.handler.removeCallbacks(this.authTask);
        this.connectedGatt = null;
        resetHistory();
        this.cgmService = null;
        this.authService = null;
        this.sessionKey = "";
        this.connectStart = 0L;
        this.rssi = 9999;
        this.authStep = HandshakeState.NONE;
        this.activationStep = ActivationStep.NONE;
        this.activationPending = false;
        try {
            gatt.close();
        } catch (Throwable ignored) {
        }
        this.gatt = null;
        device = null;
        // Policy, first match wins. An activation retry resumes scanning. Status 147 during
        // activation switches to scanning for a fresh advertisement and arms the NFC notice. Other
        // activation disconnects reconnect after 1 s. A disconnect before the command was accepted
        // fails activation without reconnecting. Anything else reconnects.
        if (okNoProbe && this.activationRetryPending) {
            this.activated = false;
            clearHistoryQueue();
            prepareRescan();
            this.deviceAddress = pickAddress(this.activationAddress);
            StringHelpers.sendLabeledMessage(status, "activation retry candidate disconnected status=", "; resuming authenticated scan", "Ottai");
            SensorManager sensorManager = SensorManager.instance;
            if (sensorManager != null) {
                sensorManager.scanAfter(250L);
            }
        } else if (okNoProbe && status == 147) {
            if (this.activationSequenceStarted && this.hasBackfill) {
                this.activationRetryPending = true;
                this.lastBondTime = System.currentTimeMillis();
                this.activated = false;
                String address2 = resolveAddress();
                if (address2 != null) {
                    this.activationToken = address2;
                }
                clearHistoryQueue();
                device = null;
                prepareRescan();
                this.deviceAddress = pickAddress(this.activationAddress);
                Logger.warn("Ottai", "activation retry scanning for an authenticated Ottai candidate: direct reconnect timed out with status=147");
                armNfcWakeNotification("activation retry is waiting for a fresh advertisement");
                SensorManager sensorManager = SensorManager.instance;
                if (sensorManager != null) {
                    sensorManager.scanAfter(250L);
                }
                PowerLock.refresh();
            }
        } else if (okNoProbe) {
            this.deviceAddress = pickAddress(this.activationAddress);
            StringBuilder sb = StringHelpers.newBuilderIntMixed(this.activationAttempt + 1, "activation lifetime retry requires fresh auth; reconnecting for attempt=", this.activationDurations.size(), "/", " address=");
            Helpers.commitBuilderWith(sb, this.deviceAddress, "Ottai");
            scheduleReconnect(1000L, "activation lifetime retry");
        } else if (commandPending || this.attemptStarted) {
            onActivationFailed("connection closed before activation command was accepted");
            Logger.error("Ottai", "activation did not reach command=3; automatic reconnect stopped until the user requests Reconnect");
        } else {
            UUID uuid = SensorUtil.CGM_SERVICE_UUID;
            if (!this.closed) {
                long reconnectNow = System.currentTimeMillis();
                long rearmMark = this.lastHistoryMark;
                // After a shortened delay, a status 133 within 2 s of that reconnect sets
                // notifyEnabled, so this outage goes back to 3 s.
                if (status == 133 && rearmMark > 0) {
                    long sinceRearm = reconnectNow - rearmMark;
                    if (0 <= sinceRearm && sinceRearm < 2001) {
                        this.notifyEnabled = true;
                        Logger.warn("Ottai", Helpers.buildWithLong("status=", status, " ", reconnectNow - this.lastHistoryMark).append("ms after a shortened re-arm connected; back to the 3000ms delay for this outage").toString());
                    }
                }
                // The delay is 1.5 s after status 8 unless notifyEnabled is set, else 3 s. A
                // shortened delay remembers its reconnect time in lastHistoryMark.
                long delay = 3000;
                if (status != 8 || this.notifyEnabled) {
                    delay = 3000;
                } else {
                    delay = 1500;
                }
                this.lastHistoryMark = delay == 1500 ? reconnectNow + delay : 0L;
                scheduleReconnect(delay, "gatt disconnect");
            }
        }
        if (status != 0 && !this.closed) {
            // A failed disconnect may also start an advertisement probe for the stored address.
            long nowMs = System.currentTimeMillis();
            boolean probing = this.connected;
            boolean activationBusy = this.activationSequenceStarted || this.activationRetryPending || this.addressConfirmed;
            SensorManager sensorManager2 = SensorManager.instance;
            boolean scanBusy = sensorManager2 != null && (sensorManager2.scanning || sensorManager2.rescanPending);
            long last = lastProbeStartMs;
            long sinceLast;
            // at most one advertisement probe per minute
            if (!probing && !activationBusy && !scanBusy && (last <= 0 || (sinceLast = nowMs - last) < 0 || sinceLast >= 60000)) {
                // The probe scans only for the stored address and times out after 30 s; if the
                // scan cannot start, the controller is stopped.
                String probeAddress = resolveAddress();
                if (probeAddress != null) {
                    boolean probeStarted = true;
                    // connected and lastRecordTime mark the probe as running and record when it
                    // started; the static lastProbeStartMs spaces probes across all drivers.
                    this.connected = true;
                    this.lastRecordTime = nowMs;
                    lastProbeStartMs = nowMs;
                    BleScanController scanController = this.callbackHub;
                    probe:
                    {
                        synchronized (scanController) {
                            if (scanController.scanCallback != null) {
                                break probe;
                            }
                            Context context = (Context) scanController.context;
                            if (context != null) {
                                Object scannerResult;
                                try {
                                    Object systemService = context.getSystemService("bluetooth");
                                    BluetoothManager btManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                                    if (btManager != null) {
                                        BluetoothAdapter bluetoothAdapter = btManager.getAdapter();
                                        if (bluetoothAdapter != null) {
                                            if (!bluetoothAdapter.isEnabled()) {
                                                bluetoothAdapter = null;
                                            }
                                            scannerResult = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
                                        } else {
                                            scannerResult = null;
                                        }
                                    } else {
                                        scannerResult = null;
                                    }
                                } catch (Throwable failure) {
                                    scannerResult = new Failure(failure);
                                }
                                BluetoothLeScanner bluetoothLeScanner = scannerResult instanceof Failure ? null : (BluetoothLeScanner) scannerResult;
                                if (bluetoothLeScanner != null) {
                                    ObjectValueHolder scanRef = new ObjectValueHolder();
                                    AddressScanCallback addressScanCallback = new AddressScanCallback(probeAddress, scanController, scanRef, 0);
                                    scanRef.value = addressScanCallback;
                                    scanController.stateHolder = bluetoothLeScanner;
                                    scanController.scanCallback = addressScanCallback;
                                    ScanTimeoutTask scanTimeoutTask = new ScanTimeoutTask(scanController, scanRef, 0);
                                    ((Handler) scanController.handler).postDelayed(scanTimeoutTask, 30000L);
                                    scanController.pendingTask = scanTimeoutTask;
                                    Object started;
                                    try {
                                        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(1).build();
                                        List filters = kotlin.collections.CollectionsKt.listOf(new ScanFilter.Builder().setDeviceAddress(probeAddress).build());
                                        Object scanCallback = scanRef.value;
                                        if (scanCallback == null) {
                                            ObjectsUtil.throwUninitialized("scanCallback");
                                            throw null;
                                        }
                                        bluetoothLeScanner.startScan(filters, scanSettings, (ScanCallback) scanCallback);
                                        started = Boolean.TRUE;
                                    } catch (Throwable failure) {
                                        started = new Failure(failure);
                                    }
                                    if (ResultUnwrap.exceptionOrNull(started) != null) {
                                        scanController.stop();
                                        started = Boolean.FALSE;
                                    }
                                    probeStarted = (Boolean) started;
                                    break probe;
                                }
                            }
                        }
                        probeStarted = false;
                    }
                    if (Logger.enabled) {
                        StringBuilder append = new StringBuilder("advertisement probe started=").append(probeStarted).append(" after status=").append(status).append(" address=");
                        Helpers.commitBuilderWith(append, probeAddress, "Ottai");
                    }
                }
            }
        }
        PowerLock.refresh();
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        gatt.getClass();
        bluetoothGattDescriptor.getClass();
        noteActivity();
        // Only during ENABLING_NOTIFY does a descriptor write advance the subscription chain, and
        // its status is not checked.
        if (this.phase == ConnectionState.ENABLING_NOTIFY) {
            this.characteristicIndex++;
            enableNextNotification(gatt);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        gatt.getClass();
        Logger.info("Ottai", "mtu=" + mtu + " status=" + status);
        noteActivity();
        // Discovery follows after 1.25 s whatever the MTU status.
        scheduleServiceDiscovery(gatt, 1250L);
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        gatt.getClass();
        super.onReadRemoteRssi(gatt, rssi, status);
        if (this.closed || gatt != this.gatt) {
            return;
        }
        if (status != 0) {
            if (Logger.enabled) {
                Helpers.commitKeyValue("rssi read failed status=", status, "Ottai");
            }
        } else if (Logger.enabled) {
            Logger.debug("Ottai", "rssi=" + rssi + " phase=" + this.phase);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        gatt.getClass();
        // Callbacks from a replaced link are ignored.
        if (gatt != this.gatt) {
            Logger.warn("Ottai", "ignoring service discovery callback from stale GATT");
            return;
        }
        // Discovery has answered, so the MTU and activation fallback timers are no longer needed.
        this.handler.removeCallbacks(this.mtuTimeout);
        this.handler.removeCallbacks(this.authTask);
        this.connectedGatt = null;
        noteActivity();
        if (status != 0) {
            failActivation("discover failed " + status);
            return;
        }
        try {
            for (BluetoothGattService service : gatt.getServices()) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                characteristics.getClass();
                String characteristicList = CollectionUtils.joinToString(characteristics, " ", null, null, new HoleComparator(2), 30);
                String uuid = service.getUuid().toString();
                uuid.getClass();
                Logger.debug("Ottai", "GATT svc " + StringUtils.take(8, uuid) + "#" + service.getInstanceId() + " [" + characteristicList + "]");
            }
        } catch (Throwable ignored) {
        }
        this.cgmService = gatt.getService(SensorUtil.CGM_SERVICE_UUID);
        this.authService = gatt.getService(SensorUtil.AUTH_SERVICE_UUID);
        BluetoothGattService infoService = gatt.getService(SensorUtil.INFO_SERVICE_UUID);
        // All three services are required; without them a reconnect follows after 3 s.
        if (this.cgmService != null && this.authService != null && infoService != null) {
            // Re-discovery started by activateSensor goes straight to activation.
            if (this.activationPending) {
                this.activationPending = false;
                Logger.debug("Ottai", "post-auth re-discovery complete — starting activation");
                startActivation(gatt);
                return;
            }
            this.authKeys = BoundsUtils.parseHexBlocks(this.sensorInfo.keyAHex);
            Context context = Applic.appContext;
            String serial = this.SerialNumber;
            boolean hasStoredKey = this.authKeys != null;
            boolean v3CredentialBootstrapPending = false;
            if (context != null && serial != null) {
                SharedPreferences prefs = context.getSharedPreferences("tk.gardetor_preferences", 0);
                prefs.getClass();
                v3CredentialBootstrapPending = prefs.getBoolean("ottai_v3_bootstrap_pending_".concat(SensorUtil.tagOf(serial)), false);
            }
            Applic ctx = Applic.appContext;
            boolean hasV3Key = ctx != null && SensorPrefs.getRegion(ctx) == Region.CN_PHONE && !StringUtils.isBlank(SensorPrefs.getAccountToken(ctx));
            String b3Key = null;
            if (context != null && serial != null) {
                b3Key = SensorPrefs.getCredential(context, serial);
            }
            // Same route choice as after the signature read: stored keys, else an authorized V3
            // bootstrap, else blocked.
            AuthMode updateAuthMode = hasStoredKey ? AuthMode.STORED_MATERIAL_AUTH : (v3CredentialBootstrapPending && hasV3Key && b3Key != null && !StringUtils.isBlank(b3Key)) ? AuthMode.V3_CREDENTIAL_BOOTSTRAP : AuthMode.BLOCKED;
            switch (updateAuthMode.ordinal()) {
                case 0:
                    // Stored keys: subscribe first; enableNextNotification starts the reads
                    // afterwards.
                    this.phase = ConnectionState.ENABLING_NOTIFY;
                    this.characteristicIndex = 0;
                    enableNextNotification(gatt);
                    return;
                case 1:
                    // V3 route: the handshake state is cleared and the device time read starts
                    // authentication.
                    Logger.debug("Ottai", "AUTHWIRE starting V3 credential bootstrap");
                    this.phase = ConnectionState.AUTH;
                    this.authChallenge2 = null;
                    this.authKeyB = null;
                    this.activation = null;
                    this.authChallenge = null;
                    this.authSent = false;
                    this.authStep = HandshakeState.READ_DEVICE_TIME;
                    UUID cgmService = SensorUtil.CGM_SERVICE_UUID;
                    readCharacteristicValue(gatt, cgmService, SensorUtil.DEVICE_TIME_UUID);
                    return;
                case 2:
                    Logger.warn("Ottai", "no auth keys and no authorized V3 bootstrap — disconnecting");
                    // Blocked: the link is dropped without reporting loss of signal, and
                    // activation state is reset.
                    clearGatt("missing Ottai credentials", false, false);
                    return;
                default:
                    ArgumentUtils.throwNoWhenBranchMatched();
                    return;
            }
        }
        Logger.error("Ottai", "missing Ottai services (cgm=" + this.authService + " auth=" + infoService + " info=" + this.cgmService + ")");
        scheduleReconnect(3000L, "missing services");
    }

    @Override
    public final void onStateIdle() {
    }

    public final String pickAddress(String address) {
        String normalized = SensorUtil.normalizeAddress(address);
        // The given address wins only when it equals sensorTag; otherwise the saved sensor address
        // is used, else the given one.
        boolean preferRecord = normalized != null && normalized.equalsIgnoreCase(this.sensorTag);
        String recordAddress = resolveAddress();
        String directAddr = SensorUtil.normalizeAddress(normalized);
        if (preferRecord && directAddr != null) {
            return directAddr;
        }
        if (recordAddress != null) {
            return recordAddress;
        }
        return directAddr;
    }
    public volatile long authLastNotifyMs;
    public volatile long lastAuthTime;
    public volatile int activationRetryCount;
    public volatile long lastCommandTime;
    public volatile boolean sensorReady;
    public volatile byte[] authSeed;
    public GattWatchdog watchdog;
    public SensorTask3 activationTimeout;

    public final void processReadings(ArrayList readings, boolean live) {
        String address = this.address;
        // Nothing is stored without this driver's address.
        if (address != null) {
            Applic context = Applic.appContext;
            if (context != null) {
                ArrayList valid = new ArrayList<>();
                int size = readings.size();
                int pos = 0;
                while (pos < size) {
                    Object item = readings.get(pos);
                    pos++;
                    EmittedReading reading = (EmittedReading) item;
                    // keep only readings with a finite temperature and a sample time
                    if (Math.abs(reading.temperatureC) <= Float.MAX_VALUE && reading.sampleMs > 0L) {
                        valid.add(item);
                    }
                }
                int capacity = CollectionUtils2.sizeOrDefault(valid, 10);
                ArrayList temperatures = new ArrayList<>(capacity);
                int validSize = valid.size();
                int validPos = 0;
                while (validPos < validSize) {
                    Object item = valid.get(validPos);
                    validPos++;
                    EmittedReading reading = (EmittedReading) item;
                    int dataNo = reading.dataNo;
                    long sampleMs = reading.sampleMs;
                    float temperature = reading.temperatureC;
                    temperatures.add(new TemperatureRecord2(temperature, dataNo, sampleMs));
                }
                if (!temperatures.isEmpty()) {
                    Object outcome;
                    try {
                        // Temperatures are saved for every reading with a finite temperature and a
                        // sample time, whether or not it is flagged for storing.
                        SensorPrefs.saveTemperatures(context, address, temperatures);
                        outcome = KotlinUnit.INSTANCE;
                    } catch (Throwable t) {
                        outcome = new Failure(t);
                    }
                    Throwable failure = ResultUnwrap.exceptionOrNull(outcome);
                    if (failure != null) {
                        Logger.error("Ottai", "persist Ottai temperature", failure);
                    }
                }
            }
            // Only readings flagged persist are stored below.
            ArrayList persisted = new ArrayList<>();
            int size = readings.size();
            int pos = 0;
            while (pos < size) {
                Object item = readings.get(pos);
                pos++;
                if (((EmittedReading) item).persist) {
                    persisted.add(item);
                }
            }
            if (!persisted.isEmpty()) {
                Object current = null;
                // Live path: the newest persisted sample time is recorded.
                if (live) {
                    Iterator iterator = persisted.iterator();
                    Object newest;
                    if (!iterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = iterator.next();
                        if (iterator.hasNext()) {
                            long newestMs = ((EmittedReading) newest).sampleMs;
                            do {
                                Object candidate = iterator.next();
                                long candidateMs = ((EmittedReading) candidate).sampleMs;
                                if (newestMs < candidateMs) {
                                    newest = candidate;
                                    newestMs = candidateMs;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    EmittedReading latest = (EmittedReading) newest;
                    if (latest != null) {
                        setLatestSampleTime(latest.sampleMs);
                    }
                }
                ResourceHolder holder = this.resourceHolder;
                // A single live reading is stored as the current one; any other set goes in as a
                // batch and is mirrored into native history.
                if (live && persisted.size() == 1) {
                    EmittedReading reading = (EmittedReading) CollectionUtils.single(persisted);
                    HistorySyncAccess.storeCurrentReadingAsync(reading.sampleMs, reading.mgdl, 0.0F, 0.0F, address);
                } else {
                    int count = persisted.size();
                    long[] times = new long[count];
                    for (int k = 0; k < count; k++) {
                        times[k] = ((EmittedReading) persisted.get(k)).sampleMs;
                    }
                    float[] values = new float[count];
                    for (int k = 0; k < count; k++) {
                        values[k] = ((EmittedReading) persisted.get(k)).mgdl;
                    }
                    float[] zeros = new float[count];
                    for (int k = 0; k < count; k++) {
                        zeros[k] = 0.0F;
                    }
                    HistorySyncAccess.storeSensorHistoryBatchAsync(address, times, values, zeros);
                    if (!persisted.isEmpty()) {
                        Object outcome;
                        try {
                            ensureNativePresenceShell("history-mirror");
                            int mirrorCount = persisted.size();
                            long[] mirrorTimes = new long[mirrorCount];
                            for (int k = 0; k < mirrorCount; k++) {
                                mirrorTimes[k] = ((EmittedReading) persisted.get(k)).sampleMs;
                            }
                            float[] mirrorValues = new float[mirrorCount];
                            for (int k = 0; k < mirrorCount; k++) {
                                mirrorValues[k] = ((EmittedReading) persisted.get(k)).mgdl;
                            }
                            float[] mirrorTemperatures = new float[mirrorCount];
                            for (int k = 0; k < mirrorCount; k++) {
                                mirrorTemperatures[k] = ((EmittedReading) persisted.get(k)).temperatureC;
                            }
                            // When native imported any readings, the wear days are pushed and
                            // backup is woken.
                            int mirrored = holder.importHistory(address, mirrorTimes, mirrorValues, mirrorTemperatures);
                            if (mirrored > 0) {
                                pushWearDaysToNative(address);
                                Natives.wakebackup();
                                Logger.info("Ottai", "mirrored " + mirrored + "/" + persisted.size() + " history readings into native");
                            }
                            outcome = KotlinUnit.INSTANCE;
                        } catch (Throwable t) {
                            outcome = new Failure(t);
                        }
                        Throwable failure = ResultUnwrap.exceptionOrNull(outcome);
                        if (failure != null) {
                            Logger.error("Ottai", "mirrorHistoryIntoNative", failure);
                        }
                    }
                }
                if (live) {
                    // the most recent reading flagged for publishing is the live one
                    ListIterator iterator = readings.listIterator(readings.size());
                    while (iterator.hasPrevious()) {
                        Object candidate = iterator.previous();
                        if (((EmittedReading) candidate).publishCurrent) {
                            current = candidate;
                            break;
                        }
                    }
                    EmittedReading reading = (EmittedReading) current;
                    if (reading != null) {
                        Object outcome = KotlinUnit.INSTANCE;
                        try {
                            ensureNativePresenceShell("glucose-mirror");
                            long sampleMs = reading.sampleMs;
                            float mgdl = reading.mgdl;
                            float temperature = reading.temperatureC;
                            // The newest publishCurrent reading goes to the primary store by
                            // seconds, with mg/dL divided by 10. Once stored, it is recorded in
                            // the secondary store, backup is woken and IndexedRunnable kind 17 is
                            // posted.
                            boolean stored = (Boolean) ((PrimaryStore) holder.primary)
                                    .storeReading(sampleMs / 1000L, mgdl / 10.0F, temperature, address);
                            if (stored) {
                                ((SecondaryStore) holder.secondary).record("ottai", sampleMs);
                            }
                            if (stored) {
                                pushWearDaysToNative(address);
                                Natives.wakebackup();
                                handler.post(new IndexedRunnable(17, this, address));
                            }
                        } catch (Throwable t) {
                            outcome = new Failure(t);
                        }
                        Throwable failure = ResultUnwrap.exceptionOrNull(outcome);
                        if (failure != null) {
                            Logger.error("Ottai", "mirrorLiveReadingIntoNative", failure);
                        }
                    }
                }
            }
        }
    }

    public final void acceptActivationLifetime(long maxActiveMs, String source) {
        // A repeat of the same lifetime does nothing; lastWriteTime holds the accepted lifetime in
        // ms.
        if (maxActiveMs <= 0 || maxActiveMs == this.lastWriteTime) {
            return;
        }
        this.lastWriteTime = maxActiveMs;
        String mac = this.address;
        if (mac == null) {
            mac = "";
        }
        String mac2 = mac;
        Applic context = Applic.appContext;
        if (context != null && !StringUtils.isBlank(mac2)) {
            String sid = SensorUtil.sensorIdOf(mac2);
            // The stored value is toMaxActiveValue of the lifetime; a non-positive value removes
            // the key.
            long nativeSpan = SensorUtil.toMaxActiveValue(maxActiveMs);
            SharedPreferences.Editor editor = Helpers.editPrefs(context, "tk.gardetor_preferences", 0);
            if (nativeSpan > 0) {
                editor.putLong("ottai_accepted_max_active_" + sid, nativeSpan);
            } else {
                editor.remove("ottai_accepted_max_active_" + sid);
            }
            editor.apply();
        }
        pushWearDaysToNative(mac2);
        PowerLock.refresh();
        Logger.info("Ottai", "activated lifetime = " + (maxActiveMs / 86400000L) + "d source=" + source);
    }

    public final long resolveLifetimeMs() {
        // Returns the lifetime start: the confirmed activation time, else the activation command
        // time, else 0. handlePayload and getDeviceId add 10 minutes of warmup to it.
        long activeFromPeriod = this.sensorInfo.activeTimeMs;
        Long lPeriod = null;
        Long lActive = null;
        if (activeFromPeriod > 0) {
            lActive = Long.valueOf(activeFromPeriod);
        }
        if (lActive != null) {
            return lActive.longValue();
        }
        long sentTime = this.commandSentTime;
        if (sentTime > 0) {
            lPeriod = Long.valueOf(sentTime);
        }
        return lPeriod != null ? lPeriod.longValue() : 0L;
    }

    public final void advanceActivation(BluetoothGatt gatt) {
        switch (this.activationStep.ordinal()) {
            // The case is chosen by the current step's ordinal; the cases set MAX_ACTIVE,
            // DESTRUCTION, COMMAND and DONE in turn.
            case 1: {
                this.activationStep = ActivationStep.MAX_ACTIVE;
                Long activeTimeout = this.sensorInfo.activeExpireTimeMs > 0 ? Long.valueOf(this.sensorInfo.activeExpireTimeMs) : null;
                long requested = activeTimeout != null ? activeTimeout.longValue() : 1296000000L;
                // Attempts default to the cloud lifetime, else 15 days. The current attempt's
                // duration is written, or the lifetime when the attempt index runs past the list.
                if (this.activationDurations.isEmpty()) {
                    this.activationDurations = SensorUtil.buildMaxActiveAttempts(requested);
                    this.activationAttempt = 0;
                }
                List durations = this.activationDurations;
                Object found = CollectionUtils.getOrNull(this.activationAttempt, durations);
                Long target = (Long) found != null ? (Long) found : Long.valueOf(requested);
                this.authLastNotifyMs = target.longValue();
                long l = target.longValue() / (long) 1000;
                Logger.info("Ottai", "maxActive attempt=" + (this.activationAttempt + 1) + "/" + this.activationDurations.size() + " target=" + l + "s cloud=" + (requested / 1000) + "s");
                // seconds as 8 little-endian bytes, AES-encrypted with the session key
                byte[] targetLe = new byte[8];
                // Example: 15 days is 1296000 s, bytes 80 C6 13 00 00 00 00 00, padded with 8 zero
                // bytes to one 16-byte AES block.
                for (int i = 0; i < 8; i++) {
                    targetLe[i] = (byte) (int) (l >>> i * 8 & 0xffL);
                }
                byte[] keyBytes = decodeSessionKey();
                byte[] it;
                if (keyBytes != null) {
                    try {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
                        it = cipher.doFinal(Arrays.copyOf(targetLe, 16));
                    } catch (Exception e) {
                        it = null;
                    }
                } else {
                    it = null;
                }
                if (it == null) {
                    onActivationFailed("maxActive encryption failed");
                    return;
                }
                UUID uuid = SensorUtil.MAX_ACTIVE_SERVICE;
                UUID uuid2 = SensorUtil.MAX_ACTIVE_CHARACTERISTIC;
                // Without the characteristic this step is skipped: the recursive call sees
                // MAX_ACTIVE and moves on to destruction.
                if (!writeCharacteristicValue(gatt, uuid, uuid2, it)) {
                    Logger.warn("Ottai", "maxActive char absent \u2014 skipping to destruction");
                    advanceActivation(gatt);
                    return;
                }
                return;
            }
            case 2: {
                this.activationStep = ActivationStep.DESTRUCTION;
                Long delay = this.sensorInfo.retainTimeMs > 0 ? Long.valueOf(this.sensorInfo.retainTimeMs) : null;
                // Retention in seconds (default 172800000 ms, that is 172800 s) as 8 little-endian
                // bytes plus a trailing 4, giving 9 bytes written unencrypted.
                long delay_s = (delay != null ? delay.longValue() : 172800000L) / 1000L;
                byte[] delay_le = new byte[8];
                for (int i = 0; i < 8; i++) {
                    delay_le[i] = (byte) (int) (delay_s >>> i * 8 & 0xffL);
                }
                byte[] dPlain = ArrayUtils.concat(delay_le, new byte[]{4});
                UUID uuid3 = SensorUtil.DESTROY_SERVICE;
                UUID uuid4 = SensorUtil.DESTROY_CHARACTERISTIC;
                if (!writeCharacteristicValue(gatt, uuid3, uuid4, dPlain)) {
                    onActivationFailed("destruction characteristic is unavailable");
                    return;
                }
                return;
            }
            case 3: {
                this.activationStep = ActivationStep.COMMAND;
                // Command byte 3 is padded to 16 bytes and encrypted; a later status read of 3
                // confirms it.
                byte[] command = {3};
                byte[] keyBytes = decodeSessionKey();
                byte[] payload;
                if (keyBytes != null) {
                    byte[] padded = Arrays.copyOf(command, 16);
                    try {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
                        payload = cipher.doFinal(padded);
                    } catch (Exception e) {
                        payload = null;
                    }
                } else {
                    payload = null;
                }
                UUID command_c = SensorUtil.COMMAND_SERVICE;
                UUID command_ch = SensorUtil.COMMAND_CHARACTERISTIC;
                if (payload == null) {
                    onActivationFailed("activation command encryption failed");
                } else if (!writeCharacteristicValue(gatt, command_c, command_ch, payload)) {
                    onActivationFailed("activation command characteristic is unavailable");
                }
                return;
            }
            case 4: {
                this.activationStep = ActivationStep.DONE;
                // All writes were accepted. The command time becomes the provisional start when
                // none is confirmed, activation is reset with flags 1, the tried flag is persisted
                // and the activation timeout runs after 1 s.
                long sentTime = this.commandSentTime = System.currentTimeMillis();
                this.activationStarted = true;
                resetActivation(this, 1);
                String mac = this.address;
                if (mac == null) {
                    mac = "";
                }
                String addr = mac;
                Applic context = Applic.appContext;
                if (context != null && !StringUtils.isBlank(addr)) {
                    String sid = SensorUtil.sensorIdOf(addr);
                    SharedPreferences.Editor prefsApply = Helpers.editPrefs(context, "tk.gardetor_preferences", 0);
                    prefsApply.putBoolean("ottai_act_tried_" + sid, true).apply();
                    if (this.sensorInfo.activeTimeMs <= 0) {
                        setProvisionalActiveTime(sentTime, "activation-command");
                    }
                }
                Logger.info("Ottai", "activation command sent; sensor accepted activation writes");
                this.activationRetryCount = 0;
                this.handler.removeCallbacks(this.activationTimeout);
                this.handler.postDelayed(this.activationTimeout, 1000L);
                PowerLock.refresh();
                return;
            }
            default:
                return;
        }
    }

    private byte[] decodeSessionKey() {
        Object decoded;
        try {
            // The session key is hex, so 32 digits give a 16-byte AES key. Bad hex gives null,
            // which callers report as an encryption failure.
            decoded = BoundsUtils.hexToBytes(this.sessionKey);
        } catch (Throwable t) {
            decoded = new Failure(t);
        }
        return (byte[]) (decoded instanceof Failure ? null : decoded);
    }

    public final void writeAuthParams(BluetoothGatt gatt) {
        try {
            HandshakeState writeState = HandshakeState.WRITE_APP_PARAM;
            byte[] resp2 = this.authChallenge2;
            // A server-supplied parameter is written as is.
            if (resp2 != null && !(resp2.length == 0)) {
                Helpers.commitKeyValue("AUTHWIRE write authHost-server(1756ef6e) len=", resp2.length, "Ottai");
                this.authStep = writeState;
                UUID uuid = SensorUtil.AUTH_PARAM_SERVICE;
                UUID uuid2 = SensorUtil.AUTH_PARAM_CHARACTERISTIC;
                writeCharacteristicValue(gatt, uuid, uuid2, resp2);
                return;
            }
            List list = this.authKeys;
            if (list == null) {
                Logger.warn("Ottai", "cannot write local auth parameter without stored auth keys");
                return;
            }
            // Local route: a fresh 256-bit EC key pair per handshake. Its private key is kept for
            // the ECDH step after the signature write.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            KeyPair keyPair = generator.generateKeyPair();
            this.ecPrivateKey = (ECPrivateKey) keyPair.getPrivate();
            ECPublicKey ecPublicKey = (ECPublicKey) keyPair.getPublic();
            byte[] appPart1 = MiscUtils.toFixed32Bytes(ecPublicKey.getW().getAffineX());
            byte[] appPart2 = MiscUtils.toFixed32Bytes(ecPublicKey.getW().getAffineY());
            this.appSignPart1 = appPart1;
            this.appSignPart2 = appPart2;
            // The third part is authSeed plus 1, taking bits 31 to 8 big endian. Example: seed 01
            // 02 03 04 gives 0x01020305, so the part is 01 02 03.
            byte[] seed = this.authSeed;
            BigInteger serverAuth = new BigInteger(1, seed);
            BigInteger appSign = serverAuth.add(BigInteger.ONE);
            this.appSignPart3 = new byte[]{appSign.shiftRight(24).and(BigInteger.valueOf(255L)).byteValue(), appSign.shiftRight(16).and(BigInteger.valueOf(255L)).byteValue(), appSign.shiftRight(8).and(BigInteger.valueOf(255L)).byteValue()};
            // random index into the stored auth keys
            IntSpan indices = new IntSpan(0, list.size() - 1);
            int index;
            try {
                if (!indices.isEmpty()) {
                    int last = indices.last;
                    int first = indices.first;
                    // The index is uniform in 0 to size-1; an empty key list ends the handshake
                    // here without writing.
                    index = last < Integer.MAX_VALUE ? kotlin.random.Random.Default.nextInt(first, last + 1)
                            : first > Integer.MIN_VALUE ? kotlin.random.Random.Default.nextInt(first - 1, last) + 1 : kotlin.random.Random.Default.nextInt();
                } else {
                    Checks.failWith(indices, "Cannot get random in empty range: ");
                    index = 0;
                }
            } catch (IllegalArgumentException e) {
                Errors.noSuchElement(e.getMessage());
                return;
            }
            this.authIndex = index;
            int keyIndex = this.authIndex;
            byte[] time3 = this.appSignPart3;
            byte[] part1 = this.appSignPart1;
            byte[] part2 = this.appSignPart2;
            // App parameter: key index byte, the 3 seed bytes, then X and Y, for 1 + 3 + 32 + 32 =
            // 68 bytes, the same length as the device parameter read.
            byte[] appParam = ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(new byte[]{(byte) (keyIndex & 0xff)}, time3), part1), part2);
            HashUtils.logAppended(StringBuilders.builderOf(this.authIndex, "AUTHWIRE write appParam(1756ef6e) idx=", this.appSignPart3.length, " time3Len=", " len="), appParam.length, "Ottai");
            this.authStep = writeState;
            UUID paramService = SensorUtil.AUTH_PARAM_SERVICE;
            UUID uuid3 = SensorUtil.AUTH_PARAM_CHARACTERISTIC;
            writeCharacteristicValue(gatt, paramService, uuid3, appParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int wakeSignal() {
        throw null;
    }

    public final void scheduleStatusCheck() {
        // Clears the record and staged times to -1. A chunked request, whose reason is kept in
        // lastError, continues after 750 ms; otherwise the status poll runs after 5 s.
        this.lastRecordTime = -1;
        this.lastHistoryTime = -1;
        String str = this.lastError;
        if (str == null) {
            scheduleCheck(5000L);
        } else {
            this.handler.removeCallbacks(this.chunkDelayTask);
            this.handler.postDelayed(this.chunkDelayTask, 750L);
        }
    }

    @Override
    public final boolean isFeatureEnabled(int feature) {
        return false;
    }

    public final void pushWearDaysToNative(String mac) {
        long life = this.lastWriteTime;
        // lifetime rounded to whole days
        int wearDays = life <= 0 ? 0 : (int) ((life + 43200000L) / 86400000L);
        // Example: 14.6 days rounds to 15. Zero days or a blank address sends nothing.
        if (wearDays <= 0 || StringUtils.isBlank(mac)) {
            return;
        }
        Object result;
        try {
            Natives.setSensorWearDays(mac, wearDays);
            result = KotlinUnit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }
        Throwable throwableUnwrap = ResultUnwrap.exceptionOrNull(result);
        if (throwableUnwrap != null) {
            Logger.error("Ottai", "setSensorWearDays", throwableUnwrap);
        }
    }

    public final void armNfcWakeNotification(String reason) {
        String baseUrl = SensorPrefs.apiBaseUrl(Applic.appContext);
        // Only the two built-in API hosts get this notice; other configured servers do not.
        if (!baseUrl.equals("https://api.ottai.com") && !baseUrl.equals("https://api.syai.com")) {
            return;
        }
        String mac = this.address;
        if (mac == null) {
            return;
        }
        String sensorAddr = mac;
        if (StringUtils.isBlank(sensorAddr)) {
            return;
        }
        Logger.info("Ottai", reason + "; arming NFC wake");
        // The shared notice state is set before posting, so getDeviceId shows the NFC prompts even
        // if the notification itself is not shown.
        OttaiNotices.sensorId = SensorUtil.sensorIdOf(sensorAddr);
        OttaiNotices.armed = true;
        Context ctx2 = Applic.appContext;
        if (ctx2 == null) {
            return;
        }
        Object system = ctx2.getSystemService("notification");
        NotificationManager mgr = system instanceof NotificationManager ? (NotificationManager) system : null;
        if (mgr == null) {
            return;
        }
        NotificationManager mgr2 = mgr;
        // The channel is created only once.
        if (mgr2.getNotificationChannel("OTTAI_NFC_WAKE") == null) {
            NotificationChannel channel = new NotificationChannel("OTTAI_NFC_WAKE", ctx2.getString(R.string.ottai_nfc_wake_channel), 4);
            channel.setDescription(ctx2.getString(R.string.ottai_nfc_wake_text));
            channel.setShowBadge(false);
            mgr2.createNotificationChannel(channel);
        }
        // On Android 13 and later, posting needs the notification permission; without it only the
        // shared notice state is set.
        if (Build.VERSION.SDK_INT >= 33 && PackageNames.checkSelfPermission(ctx2, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // The id uses the same "hashCode ^ 0x4f54" form as the cancel calls elsewhere in the
        // class.
        int notificationId = SensorUtil.sensorIdOf(sensorAddr).hashCode() ^ 0x4f54;
        Intent launchIntent = new Intent(ctx2, MainActivity.class);
        launchIntent.setFlags(335544320);
        PendingIntent pending = PendingIntent.getActivity(ctx2, notificationId, launchIntent, 67108864 | 134217728);
        String text = ctx2.getString(R.string.ottai_nfc_wake_text);
        NotificationBuilder builder = new NotificationBuilder(ctx2, "OTTAI_NFC_WAKE");
        builder.notification.icon = 2131231264;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(ctx2.getString(R.string.ottai_nfc_wake_channel));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
        ExpandedTextStyle style = new ExpandedTextStyle(0);
        style.bigText = NotificationBuilder.limitCharSequenceLength(text);
        builder.setStyle(style);
        builder.contentIntent = pending;
        builder.priority = 1;
        builder.category = "reminder";
        builder.setFlag(16, false);
        builder.setFlag(8, true);
        Notification notification = builder.build();
        mgr2.notify(notificationId, notification);
    }

    public final void clearHistoryQueue() {
        synchronized (this.deferredCgmInfo) {
            this.deferredCgmInfo.clear();
        }
    }

    @Override
    public final void cleanupAfterAdapterOff() {
        clearGatt("Bluetooth adapter off", false, false);
        this.lastErrorMessage = getStringOrDefault(R.string.status_bt_disabled, "Bluetooth off");
    }

    public final synchronized void clearGatt(final String reason, final boolean connectionLost, boolean keepDedup) {
        Logger.info("Ottai", "clearing Ottai GATT: " + reason + " phase=" + phase);
        // Loss of signal is shown only when the link was lost, not for deliberate teardowns.
        if (connectionLost) lastErrorMessage = getStringOrDefault(2131953154, "Loss of signal");
        handler.removeCallbacks(cancelActivationTask);
        handler.removeCallbacks(cancelRetryTask);
        handler.removeCallbacks(activationRetry);
        handler.removeCallbacks(chunkDelayTask);
        handler.removeCallbacks(endedLiveRunnable);
        handler.removeCallbacks(ledgerRunnable);
        handler.removeCallbacks(notifyTimeout);
        handler.removeCallbacks(commitTask);
        handler.removeCallbacks(mtuTimeout);
        handler.removeCallbacks(authTask);
        callbackHub.stop();
        connectedGatt = null;
        resetHistory();
        cgmService = null;
        authService = null;
        sessionKey = "";
        connectStart = 0L;
        rssi = 9999;
        authStep = HandshakeState.NONE;
        activationStep = ActivationStep.NONE;
        // keepDedup set to true keeps activation state; false resets it with flags 3.
        if (!keepDedup) resetActivation(this, 3);
        addressConfirmed = false;
        characteristicIndex = 0;
        authPending = false;
        activationPending = false;
        lastStatus = -1;
        phase = ConnectionState.IDLE;

        // Disconnect, then close the GATT captured before the reference is cleared.
        BluetoothGatt g = gatt;
        try {
            disconnect();
        }
        catch (Throwable e) {
            Logger.error("Ottai","clearGattTransport(disconnect)", e);
        }
        gatt = null;
        transport = null;
        if (g != null) {
            try {
                g.close();
            }
            catch (Throwable t) {
                Logger.error("Ottai","clearGattTransport(close)", t);
            }
        }
        PowerLock.release();
    }

    @Override
    public final void setCycleCount(int value) {
        cycleCount = value;
    }

    public final void resetHistory() {
        // Ends any history request and chunk sequence: timers are removed, range and progress
        // reset to -1 or 0, and the reason is cleared.
        handler.removeCallbacks(chunkDelayTask);
        handler.removeCallbacks(chunkWatchdog);
        retryCount = 0;
        maxIndex = -1;
        lastError = null;
        historyNext = 0;
        historyEnd = 0;
        historyStart = -1;
        gapLength = -1;
        gapStart = -1;
        PowerLock.release();
    }

    public final boolean completeHistoryChunk(List readings) {
        // gapLength holds the end index of the open request and gapStart its start.
        int currentGapStart = gapLength;
        if (currentGapStart <= 0) {
            // With no open request, the result is true only while a chunk sequence is running.
            return lastError != null;
        }
        Iterator iterator = readings.iterator();
        Integer maxIndex = null;
        if (iterator.hasNext()) {
            maxIndex = ((GlucoseReading4)iterator.next()).record.dataNo;
            while (iterator.hasNext()) {
                Integer next = ((GlucoseReading4)iterator.next()).record.dataNo;
                if (maxIndex.compareTo(next) < 0) maxIndex = next;
            }
        }
        if (maxIndex == null) return false;
        int max = maxIndex.intValue();
        // New progress resets the retry count.
        if (max > this.maxIndex) retryCount = 0;
        if (max > this.maxIndex) this.maxIndex = max;

        // The chunk is complete when the highest dataNo reaches end-1.
        if (max + 1 >= currentGapStart) {
            int oldGapStart = gapStart;
            if (currentGapStart > oldGapStart) {
                // Drop or trim recorded history holes covered by the completed range.
                synchronized (historyLock) {
                    ListIterator listIterator = historyHoles.listIterator();
                    boolean changed = false;
                    while (listIterator.hasNext()) {
                        HistoryHole hole = (HistoryHole)listIterator.next();
                        int holeStart = hole.start;
                        // Example for range [100,370): hole [150,250) is removed, [300,400)
                        // becomes [370,400), [90,200) becomes [90,100), and [50,500) is left as it
                        // is.
                        if (holeStart >= oldGapStart && hole.end <= currentGapStart) {
                            listIterator.remove();
                        } else if (oldGapStart <= holeStart && holeStart < currentGapStart) {
                            hole.start = currentGapStart;
                        } else if (oldGapStart + 1 <= hole.end && hole.end <= currentGapStart) {
                            hole.end = oldGapStart;
                        } else {
                            continue;
                        }
                        changed = true;
                    }
                    if (changed) saveHistoryHoles();
                }
            }
            handler.removeCallbacks(chunkWatchdog);
            gapLength = -1;
            gapStart = -1;
            // A single request leads to a backfill check after 5 s and returns false; a chunk
            // sequence sends its next chunk after 750 ms and returns true.
            if (lastError == null) {
                scheduleBackfillCheck(5000L);
                return false;
            } else {
                handler.removeCallbacks(chunkDelayTask);
                handler.postDelayed(chunkDelayTask, 750L);
                int nextIdx = historyNext;
                int endIdx = historyEnd;
                StringBuilder sb = new StringBuilder();
                sb.append("history chunk complete through=");
                sb.append(max);
                sb.append(" next=");
                sb.append(nextIdx);
                sb.append(" end=");
                sb.append(endIdx);
                Logger.debug("Ottai", sb.toString());
                PowerLock.release();
                return true;
            }
        }
        // Chunk not yet complete: re-arm the watchdog.
        handler.removeCallbacks(chunkWatchdog);
        handler.postDelayed(chunkWatchdog, 12000L);
        return true;
    }

    /** Throws thrown unchanged, checked or not; declared to return so that callers can write "throw sneakyThrow(t)". */
    public static RuntimeException sneakyThrow(Throwable thrown) {
        throw OttaiGattCallback.<RuntimeException>throwAs(thrown);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T throwAs(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    /** Starts service discovery on gatt after delayMs, unless the link was replaced or closed meanwhile. */
    public final void scheduleServiceDiscovery(BluetoothGatt gatt, long delayMs) {
        handler.postDelayed(() -> {
            // A link replaced or closed in the meantime is skipped, and a discovery that does not
            // start is only logged.
            if (!closed && gatt == this.gatt && !gatt.discoverServices()) {
                Logger.warn("Ottai", "discoverServices not started");
            }
        }, delayMs);
    }

    /** (Re)arms the live glucose poll (SensorTask3 kind 2) to run after delayMs; a pending poll is replaced. */
    public final void scheduleLivePoll(long delayMs) {
        handler.removeCallbacks(watchdogTask);
        handler.postDelayed(watchdogTask, delayMs);
    }

    // Members the driver's own code calls.

    /** The signal strength of the last advertisement; 9999 while unknown. */
    public volatile int rssi = 9999;
    /** A connectGatt call whose link is not up yet; transport: the link being torn down. */
    public volatile BluetoothGatt pendingGatt;
    public volatile BluetoothGatt transport;
    /** The sensor's last status answer and when it came. */
    public volatile int statusCode;
    public volatile long statusTimestamp;
    /** The time of the newest sample stored. */
    public volatile long latestSampleTime;
    /** How often the activation confirmation was read back (RunnableTask kind 13 gives up after 4). */
    public volatile int confirmReadAttempts;
    /** The serial already reconciled against this sensor's start (DispatchTask2 kind 17); null lets it run again. */
    public volatile String reconciledSerial;

    public final void releaseWakeLock() {
        PowerLock.release();
    }

    public final void logCallback(BluetoothGatt gatt, String callback) {
        if (Logger.debugEnabled) {
            Logger.debug("Ottai", callback + " current=" + (gatt == this.gatt) + " phase=" + this.phase);
        }
    }

    /** The address a link came up at is the sensor's address from now on. */
    public final void rememberAddress(String address) {
        setDeviceAddress(address);
    }

    /** A reading of this time was published. */
    public final void markDataTime(long timeMs) {
        this.lastDataTime = timeMs;
    }

    public final void setLatestSampleTime(long timeMs) {
        this.latestSampleTime = timeMs;
    }

    /** Arms the ledger timeout; an armed one is replaced. */
    public final void armLedgerTimeout(long delayMs) {
        handler.removeCallbacks(ledgerRunnable);
        handler.postDelayed(ledgerRunnable, delayMs);
    }

    /** Reads the history after delayMs; a pending read is replaced. */
    public final void scheduleHistoryRead(long delayMs) {
        handler.removeCallbacks(historyTask);
        handler.postDelayed(historyTask, delayMs);
    }

    /** Whether this driver serves the sensor name (its serial or device name matches). */
    @Override
    public final boolean supports(String sensorName) {
        return matchesDevice(sensorName);
    }

    /**
     * The wear window of the named sensor when it is this driver's: from its start to the end of
     * its active lifetime (getWarmupEndTime); null for another sensor or an unknown start.
     */
    @Override
    public final SensorWindow findSensor(String sensorName) {
        if (!matchesDevice(sensorName)) {
            return null;
        }
        long start = resolveStartTime();
        return start > 0L ? new SensorWindow(start, getWarmupEndTime()) : null;
    }

    /** Runs the status poll after delayMs; a pending poll is replaced. */
    public final void scheduleCheck(long delayMs) {
        handler.removeCallbacks(statusPollTask);
        handler.postDelayed(statusPollTask, delayMs);
    }

    /** Activity was seen on the link: its notification timeout starts again. */
    public final void refreshTimeouts() {
        scheduleNotifyTimeout();
    }

    /** Drops the pending activation timers (its timeout and confirmation) and a pending retry of it. */
    public final void clearPendingActivation() {
        this.handler.removeCallbacks(this.activationTimeoutTask);
        this.handler.removeCallbacks(this.activationConfirmTask);
        this.activationRetryPending = false;
    }

    /** The native sensor shell of sensorId exists: its handle becomes this driver's data pointer. */
    public final void onNativeShellReady(String sensorId) {
        if (this.dataptr == 0L) {
            // Only the first call creates the data pointer; the start goes in as seconds, at least
            // 1.
            this.dataptr = Natives.ensureSensorShell(sensorId, Math.max(1L, resolveStartTime() / 1000L));
        }
    }

    /** Lets go of what the driver holds besides its link (its wake lock). */
    public final void freeResources() {
        releaseWakeLock();
    }

    /** A connect starts: it counts as activity on the link. */
    public final void onConnectStarted() {
        noteActivity();
    }

    /** The activation candidate was rejected: it is dropped so the scan looks for another. */
    public final void abortCandidate() {
        this.candidateSerial = null;
        this.candidateAuthPending = false;
        this.addressConfirmed = false;
    }

    /** The time live readings are anchored at (resolveStartTime uses it when reliable). */
    public final void setLiveAnchor(long time) {
        if (time > 0L) {
            this.anchorTime = time;
        }
    }

    /** Disconnects the link when it goes to address. */
    public final void disconnectAddress(String address) {
        BluetoothGatt current = this.gatt;
        BluetoothDevice device = current != null ? current.getDevice() : null;
        // Only a link to this address, compared ignoring case, is disconnected.
        if (address != null && device != null && address.equalsIgnoreCase(device.getAddress())) {
            try {
                current.disconnect();
            } catch (Throwable error) {
                Logger.error("Ottai", "disconnectAddress", error);
            }
        }
    }

    /** A new activation sequence starts on this session. */
    public final void onSessionReady() {
        this.sessionReady = true;
    }

    /** The authenticated session is up: the sensor counts as authenticated from now. */
    public final void onSessionEstablished() {
        this.sessionReady = true;
        this.authenticated = true;
        this.sessionStart = System.currentTimeMillis();
    }

    /** The link came up: its connect time is kept. */
    public final void afterConnect() {
        this.connectTime = System.currentTimeMillis();
        noteActivity();
    }

    /** Before scanning again for an authenticated candidate: the scan is for a candidate from now. */
    public final void prepareRescan() {
        this.addressConfirmed = false;
        this.candidateScanActive = true;
        this.candidateTime = System.currentTimeMillis();
    }

    /** Asks the link to disconnect; its callback tears it down. */
    public final void closeConnection(String reason) {
        Logger.info("Ottai", "closing connection: " + reason);
        BluetoothGatt current = this.gatt;
        if (current != null) {
            try {
                current.disconnect();
            } catch (Throwable error) {
                Logger.error("Ottai", "closeConnection", error);
            }
        }
    }

    /** Tears the link down now (its disconnect callback did not come). */
    public final void disconnect(String reason) {
        clearGatt(reason, true, this.activationSequenceStarted);
    }

    /** Drops the link and connects again at once. */
    public final synchronized boolean reconnect(String reason) {
        clearGatt(reason, true, this.activationSequenceStarted);
        return connect(0L);
    }

    /** Writes the next command (commandBlob) to the sensor's command characteristic; an empty one is not written. */
    public final void writeNext(byte[] command) {
        BluetoothGatt current = this.gatt;
        if (command == null || command.length == 0 || current == null) {
            return;
        }
        // lastCommandTime marks when the command was handed to the write.
        this.lastCommandTime = System.currentTimeMillis();
        writeCharacteristicValue(current, SensorUtil.COMMAND_SERVICE, SensorUtil.COMMAND_CHARACTERISTIC, command);
    }

    /** The sensor is connected: a live link in STREAMING. */
    @Override
    public final boolean isConnected() {
        return !this.closed && this.gatt != null && this.phase == ConnectionState.STREAMING;
    }

    /** A managed calibration (mg/dL): the sensor's calibration command is not in this project, so none is taken (false). */
    @Override
    public final boolean calibrate(int mgdl) {
        Logger.warn("Ottai", "calibration " + mgdl + " mg/dL not available");
        return false;
    }
}
