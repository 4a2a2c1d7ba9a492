package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;
import tk.gardetor.SuperGattCallback;

/**
 * BLE callback for Ottai sensors. It covers the authentication parameter write, the staged
 * activation writes, and storage of glucose and temperature readings into the app stores and
 * native code.
 */
public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public volatile boolean connected;
    public volatile byte[] authChallenge2;
    public volatile ECPrivateKey ecPrivateKey;
    public volatile int authIndex;
    public volatile int activationAttempt;
    public volatile long authLastNotifyMs;
    public volatile boolean authPending;
    public volatile int lastStatus;
    public volatile boolean sessionLive;
    public volatile long lastDataTime;
    public volatile long fallbackTimeMs;
    public volatile long lastConnectTime;
    public volatile boolean activated;
    public int cycleCount;
    public volatile long commandSentTime;
    public volatile long lastAuthTime;
    public volatile boolean activationStarted;
    public volatile long lastWriteTime;
    public volatile int activationRetryCount;
    public volatile long lastHistoryRequestTime;
    public volatile long lastCommandTime;
    public volatile boolean sensorReady;
    public volatile boolean hasBackfill;
    public volatile long lastStatusTime;
    public BluetoothGattService authService;
    public BluetoothGattService cgmService;
    public volatile ArrayList authKeys;
    public volatile String lastError;
    public final Handler handler;
    public final ResourceHolder resourceHolder;
    public final BleScanController callbackHub;
    public volatile DeviceMaterials sensorInfo;
    public volatile byte[] authSeed;
    public final Object stateLock;
    public volatile byte[] appSignPart1;
    public volatile byte[] appSignPart2;
    public volatile byte[] appSignPart3;
    public volatile String sessionKey;
    public volatile HandshakeState authStep;
    public volatile ActivationStep activationStep;
    public volatile List activationDurations;
    public final ArrayList deferredCgmInfo;
    public volatile int rejectedPayloadStreak;
    public volatile int lastRecordTime;
    public volatile int lastHistoryTime;
    public final GattWatchdog watchdog;
    public final RunnableTask activationRetry;
    public final SensorTask3 activationTimeout;
    public final RunnableTask chunkDelayTask;
    public final RunnableTask endedLiveRunnable;

    /**
     * Requires a non-null address, otherwise nothing is stored. Temperatures, history and the live
     * reading each log their own failures and do not stop the rest.
     */
    public final void processReadings(ArrayList readings, boolean live) {
        String address = this.address;
        if (address != null) {
            // Temperature persistence needs the app context, but glucose storage below runs even
            // when it is absent.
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
                int capacity = IterableUtils.collectionSizeOrDefault(valid, 10);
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
                        OttaiStore.saveTemperatures(context, address, temperatures);
                        outcome = UnitValue.INSTANCE;
                    } catch (Throwable t) {
                        outcome = new FailureResult(t);
                    }
                    Throwable failure = ResultUnwrap.unwrap(outcome);
                    if (failure != null) {
                        Logger.error("Ottai", "persist Ottai temperature", failure);
                    }
                }
            }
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
            // The latest sample time is the largest sampleMs among persisted readings, not the
            // last one in the list.
            if (!persisted.isEmpty()) {
                Object current = null;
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
                // A single live reading goes through the current-reading path. Anything else,
                // including several readings in live mode, is stored as a history batch and
                // mirrored into native.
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
                            prepareNativeMirror("history-mirror");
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
                            int mirrored = holder.mirrorHistory(address, mirrorTimes, mirrorValues, mirrorTemperatures);
                            if (mirrored > 0) {
                                pushWearDaysToNative(address);
                                Natives.wakebackup();
                                Logger.info("Ottai", "mirrored " + mirrored + "/" + persisted.size() + " history readings into native");
                            }
                            outcome = UnitValue.INSTANCE;
                        } catch (Throwable t) {
                            outcome = new FailureResult(t);
                        }
                        Throwable failure = ResultUnwrap.unwrap(outcome);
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
                        Object outcome = UnitValue.INSTANCE;
                        try {
                            prepareNativeMirror("glucose-mirror");
                            long sampleMs = reading.sampleMs;
                            float mgdl = reading.mgdl;
                            float temperature = reading.temperatureC;
                            boolean stored = (Boolean) ((PrimaryStore) holder.primary)
                                    .storeReading(sampleMs / 1000L, mgdl / 10.0F, temperature, address);
                            // The secondary record and the native refresh happen only when the
                            // primary store reports that it stored the reading.
                            if (stored) {
                                ((SecondaryStore) holder.secondary).record("ottai", sampleMs);
                            }
                            if (stored) {
                                pushWearDaysToNative(address);
                                Natives.wakebackup();
                                handler.post(new IndexedRunnable(17, this, address));
                            }
                        } catch (Throwable t) {
                            outcome = new FailureResult(t);
                        }
                        Throwable failure = ResultUnwrap.unwrap(outcome);
                        if (failure != null) {
                            Logger.error("Ottai", "mirrorLiveReadingIntoNative", failure);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the accepted lifetime per sensor ID in preferences. A non-positive converted native
     * span removes the entry.
     */
    public final void acceptActivationLifetime(long maxActiveMs, String source) {
        // Non-positive or unchanged lifetimes are ignored, so the preference write and native push
        // happen once per new value.
        if (maxActiveMs <= 0 || maxActiveMs == this.lastWriteTime) {
            return;
        }
        // pushWearDaysToNative reads this field, so it must be set before that call.
        this.lastWriteTime = maxActiveMs;
        String mac = this.address;
        if (mac == null) {
            mac = "";
        }
        String mac2 = mac;
        Applic context = Applic.appContext;
        if (context != null && !StringUtils.isBlank(mac2)) {
            String sid = SensorUtil.sensorIdOf(mac2);
            long nativeSpan = SensorUtil.toMaxActiveValue(maxActiveMs);
            SharedPreferences.Editor editor = Helpers.editPrefs(context, "tk.gardetor_preferences", 0);
            if (nativeSpan > 0) {
                editor.putLong("ottai_accepted_max_active_" + sid, nativeSpan);
            } else {
                editor.remove("ottai_accepted_max_active_" + sid);
            }
            editor.apply();
        }
        // Called even for a blank address; it returns early in that case.
        pushWearDaysToNative(mac2);
        PowerLock.refresh();
        // The logged days are truncated, not rounded.
        Logger.info("Ottai", "activated lifetime = " + (maxActiveMs / 86400000L) + "d source=" + source);
    }

    /**
     * Prefers the sensor's active period, then the time the activation command was sent, and falls
     * back to 0 when neither is positive.
     */
    public final long resolveLifetimeMs() {
        long activeFromPeriod = this.sensorInfo.activePeriod;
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

    /**
     * Each call performs the write for the current step and advances the step first, so the next
     * call performs the following write. Step DONE and any unlisted ordinal do nothing.
     */
    public final void advanceActivation(BluetoothGatt gatt) {
        switch (this.activationStep.ordinal()) {
            case 1: {
                this.activationStep = ActivationStep.MAX_ACTIVE;
                Long activeTimeout = this.sensorInfo.activeExpireTimeMs > 0 ? Long.valueOf(this.sensorInfo.activeExpireTimeMs) : null;
                long requested = activeTimeout != null ? activeTimeout.longValue() : 1296000000L;
                // The attempt list is built once per activation run, and the attempt counter
                // restarts with it.
                if (this.activationDurations.isEmpty()) {
                    this.activationDurations = SensorUtil.buildMaxActiveAttempts(requested);
                    this.activationAttempt = 0;
                }
                List durations = this.activationDurations;
                Object found = CollectionUtils.getOrNull(this.activationAttempt, durations);
                // An attempt index past the end of the list falls back to the requested duration.
                Long target = (Long) found != null ? (Long) found : Long.valueOf(requested);
                this.authLastNotifyMs = target.longValue();
                long l = target.longValue() / (long) 1000;
                Logger.info("Ottai", "maxActive attempt=" + (this.activationAttempt + 1) + "/" + this.activationDurations.size() + " target=" + l + "s cloud=" + (requested / 1000) + "s");
                // seconds as 8 little-endian bytes, AES-encrypted with the session key
                byte[] targetLe = new byte[8];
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
                if (!writeCharacteristicValue(gatt, uuid, uuid2, it)) {
                    Logger.warn("Ottai", "maxActive char absent \u2014 skipping to destruction");
                    // The step has already been advanced, so this recursive call performs the
                    // destruction write straight away instead of failing activation.
                    advanceActivation(gatt);
                    return;
                }
                return;
            }
            case 2: {
                this.activationStep = ActivationStep.DESTRUCTION;
                Long delay = this.sensorInfo.scanPeriod > 0 ? Long.valueOf(this.sensorInfo.scanPeriod) : null;
                // The default scan period is 172800000 ms, or 2 days, which is 172800 s. Unlike
                // the other activation writes, this payload is not encrypted: 8 little-endian
                // bytes of seconds followed by one byte 4, nine bytes in all.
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
                // The send time is recorded before the provisional active time is set so both use
                // the same value.
                long sentTime = this.commandSentTime = System.currentTimeMillis();
                this.activationStarted = true;
                resetSession(this, 1);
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
                    // A provisional active time is set only when the sensor has not reported an
                    // active period.
                    if (this.sensorInfo.activePeriod <= 0) {
                        setProvisionalActiveTime(sentTime, "activation-command");
                    }
                }
                Logger.info("Ottai", "activation command sent; sensor accepted activation writes");
                this.activationRetryCount = 0;
                // Removing first leaves at most one pending timeout.
                this.handler.removeCallbacks(this.activationTimeout);
                this.handler.postDelayed(this.activationTimeout, 1000L);
                PowerLock.refresh();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns null on any decoding failure, and callers then treat encryption as failed.
     */
    private byte[] decodeSessionKey() {
        Object decoded;
        try {
            decoded = Hex.decode(this.sessionKey);
        } catch (Throwable t) {
            decoded = new FailureResult(t);
        }
        return (byte[]) (decoded instanceof FailureResult ? null : decoded);
    }

    public final void writeAuthParams(BluetoothGatt gatt) {
        try {
            HandshakeState writeState = HandshakeState.WRITE_APP_PARAM;
            byte[] resp2 = this.authChallenge2;
            // A stored non-empty challenge response is written unchanged, and no key pair or key
            // index is produced on this path.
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
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            KeyPair keyPair = generator.generateKeyPair();
            // The private key is kept so the exchange can be completed after the sensor answers
            // this write.
            this.ecPrivateKey = (ECPrivateKey) keyPair.getPrivate();
            ECPublicKey ecPublicKey = (ECPublicKey) keyPair.getPublic();
            byte[] appPart1 = MiscUtils.toFixed32Bytes(ecPublicKey.getW().getAffineX());
            byte[] appPart2 = MiscUtils.toFixed32Bytes(ecPublicKey.getW().getAffineY());
            this.appSignPart1 = appPart1;
            this.appSignPart2 = appPart2;
            byte[] seed = this.authSeed;
            BigInteger serverAuth = new BigInteger(1, seed);
            BigInteger appSign = serverAuth.add(BigInteger.ONE);
            // The three bytes are bits 24-31, 16-23 and 8-15 of seed + 1, and the lowest byte is
            // dropped. For example, seed 0x01020304 gives 0x01020305 and the bytes {0x01, 0x02,
            // 0x03}.
            this.appSignPart3 = new byte[]{appSign.shiftRight(24).and(BigInteger.valueOf(255L)).byteValue(), appSign.shiftRight(16).and(BigInteger.valueOf(255L)).byteValue(), appSign.shiftRight(8).and(BigInteger.valueOf(255L)).byteValue()};
            // random index into the stored auth keys
            IntSpan indices = Ranges.until(0, list.size());
            int index;
            try {
                if (!indices.isEmpty()) {
                    int last = indices.last;
                    int first = indices.first;
                    index = last < Integer.MAX_VALUE ? RandomSource.impl.nextInt(first, last + 1)
                            : first > Integer.MIN_VALUE ? RandomSource.impl.nextInt(first - 1, last) + 1 : RandomSource.impl.nextInt();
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
            // Layout is the key index (low 8 bits only), then the three seed bytes, then the
            // public key X and Y. With 32-byte coordinates this is 1 + 3 + 32 + 32 = 68 bytes.
            byte[] appParam = ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(new byte[]{(byte) (keyIndex & 0xff)}, time3), part1), part2);
            LogUtils.appendAndLog(StringBuilders.build(this.authIndex, "AUTHWIRE write appParam(1756ef6e) idx=", this.appSignPart3.length, " time3Len=", " len="), appParam.length, "Ottai");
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

    /**
     * Clears both record and history marks to -1. Without an error a status check runs in 5 s;
     * with an error the chunk task runs in 750 ms.
     */
    public final void scheduleStatusCheck() {
        this.lastRecordTime = -1;
        this.lastHistoryTime = -1;
        String str = this.lastError;
        if (str == null) {
            scheduleCheck(5000L);
        } else {
            // Removing first keeps only one chunk task pending.
            this.handler.removeCallbacks(this.chunkDelayTask);
            this.handler.postDelayed(this.chunkDelayTask, 750L);
        }
    }

    @Override
    public final boolean isFeatureEnabled(int feature) {
        return false;
    }

    /**
     * Does nothing until a positive lifetime has been accepted.
     */
    public final void pushWearDaysToNative(String mac) {
        long life = this.lastWriteTime;
        // lifetime rounded to whole days
        int wearDays = life <= 0 ? 0 : (int) ((life + 43200000L) / 86400000L);
        if (wearDays <= 0 || StringUtils.isBlank(mac)) {
            return;
        }
        Object result;
        try {
            Natives.setSensorWearDays(mac, wearDays);
            result = UnitValue.INSTANCE;
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        Throwable throwableUnwrap = ResultUnwrap.unwrap(result);
        if (throwableUnwrap != null) {
            Logger.error("Ottai", "setSensorWearDays", throwableUnwrap);
        }
    }

    public final void armNfcWakeNotification(String reason) {
        String baseUrl = OttaiStore.apiBaseUrl(Applic.appContext);
        // Only these two API hosts arm the NFC wake.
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
        // The wake state is armed before the notification checks, so it stays armed even when no
        // notification can be shown.
        AppContext.sensorId = SensorUtil.sensorIdOf(sensorAddr);
        AppContext.armed = true;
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
        // The channel is created only once; later calls reuse it.
        if (mgr2.getNotificationChannel("OTTAI_NFC_WAKE") == null) {
            NotificationChannel channel = new NotificationChannel("OTTAI_NFC_WAKE", ctx2.getString(R.string.ottai_nfc_wake_channel), 4);
            channel.setDescription(ctx2.getString(R.string.ottai_nfc_wake_text));
            channel.setShowBadge(false);
            mgr2.createNotificationChannel(channel);
        }
        if (Build.VERSION.SDK_INT >= 33 && PackageNames.checkSelfPermission(ctx2, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // The ID depends only on the sensor ID, so a repeat for the same sensor replaces its
        // notification. The same value is used as the PendingIntent request code.
        int notificationId = SensorUtil.sensorIdOf(sensorAddr).hashCode() ^ 0x4f54;
        Intent launchIntent = new Intent(ctx2, MainActivity.class);
        launchIntent.setFlags(335544320);
        PendingIntent pending = PendingIntent.getActivity(ctx2, notificationId, launchIntent, 67108864 | 134217728);
        String text = ctx2.getString(R.string.ottai_nfc_wake_text);
        NotificationBuilder builder = new NotificationBuilder(ctx2, "OTTAI_NFC_WAKE");
        builder.notification.icon = 2131231264;
        builder.contentTitle = NotificationBuilder.limitLength(ctx2.getString(R.string.ottai_nfc_wake_channel));
        builder.contentText = NotificationBuilder.limitLength(text);
        ExpandedTextStyle style = new ExpandedTextStyle(0);
        style.bigText = NotificationBuilder.limitLength(text);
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
        // Locks on the list itself, so other users of deferredCgmInfo must synchronize on the same
        // object.
        synchronized (this.deferredCgmInfo) {
            this.deferredCgmInfo.clear();
        }
    }

    @Override
    public final void onAdapterOff() {
        clearGatt("Bluetooth adapter off", false, false);
        this.lastErrorMessage = getStringOrDefault(R.string.status_bt_disabled, "Bluetooth off");
    }
}
