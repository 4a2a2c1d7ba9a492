package unnamed;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

public final class OttaiGattCallback extends SuperGattCallback implements ConnectionListener, ActivationListener {
    public volatile int deviceKeyIndex;
    public volatile boolean verifyInFlight;
    public volatile VerifyMaterial cachedVerifyMaterial;
    public volatile String cachedVerifyChallenge;
    public volatile boolean lifetimeWriteActive;
    public volatile boolean addressConfirmed;
    public volatile int activationAttempt;
    public volatile long stateTimestamp;
    public volatile boolean activationSequenceStarted;
    public volatile boolean hasBackfill;
    public volatile String activationAddress;
    public volatile boolean activationPending;
    public volatile String verifiedAddress;
    public volatile boolean activated2;
    public volatile String activationToken;
    public volatile long activationTime;
    public volatile long lastNotifyTime;
    public volatile boolean sessionActive;
    public int cycleCount;
    public volatile long lastHistoryTime;
    public volatile boolean activationStarted;
    public volatile long lastWriteTime;
    public volatile long fallbackTimeMs;
    public volatile boolean activationAttempted;
    public volatile ArrayList deviceKeys;
    public volatile int retryCount2;
    public volatile SessionState phase = SessionState.IDLE;
    public final Handler handler;
    public final CallbackHub callbackHub;
    public volatile SensorInfo sensorInfo;
    public volatile byte[] sessionNonce;
    public volatile byte[] currentTimeValue;
    public volatile byte[] deviceId;
    public volatile String deviceParamHex;
    public final Object verifyLock;
    public final ArrayList pendingVerifyCallbacks;
    public volatile byte[] deviceParamFirst;
    public volatile byte[] deviceParamSecond;
    public volatile byte[] authKey;
    public volatile byte[] sessionKey;
    public volatile String sessionKeyHex;
    public volatile AuthStep authStep;
    public volatile LifetimeWriteState lifetimeWriteState;
    public volatile List lifetimeCandidates;
    public final LinkedHashSet rejectedAddresses;
    public final ArrayList pendingRecords;
    public volatile int lastStatus;
    public final SensorTask activationTimeoutTask;
    public final SensorTask activationRetryTask;
    public final PollTask statusPollTask;
    public final SensorTask lifetimeWriteTask;
    public final SensorTask streamCheckTask;
    public final SensorTask candidateTimeoutTask;
    public final SensorTask activationConfirmTask;

    public final void handleCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bs, int status) {
        try {
            releaseWakeLock();
            if (status != 0) {
                String uuidText = characteristic.getUuid().toString();
                String shortUuid = TextUtil.take(8, uuidText);
                SessionState phase = this.phase;
                AppLog.warn("Ottai", LogFormat.builder("read err ", shortUuid, " status=", status, " phase=").append(phase).toString());
                if (!Equality.areEqual(characteristic.getUuid(), SensorUtil.MAX_ACTIVE_UUID) && (this.phase == SessionState.STREAMING || this.phase == SessionState.AUTH)) {
                    failActivation("read failed status=" + status);
                    return;
                }
            } else {
                UUID uuid = characteristic.getUuid();
                if (Equality.areEqual(uuid, SensorUtil.CURRENT_TIME_UUID)) {
                    currentTimeValue = Arrays.copyOf(bs, bs.length);
                    LogFormat.log("AUTHWIRE read currentTime(2a2b) len=", bs.length, "Ottai");
                    authStep = AuthStep.READ_DEVICE_PARAM;
                    readCharacteristicValue(gatt, SensorUtil.SERVICE_UUID, SensorUtil.AUTH_DEVICE_UUID);
                    return;
                }
                boolean isAuthDevice = Equality.areEqual(uuid, SensorUtil.AUTH_DEVICE_UUID);
                int hexIndex = 0;
                if (isAuthDevice) {
                    AppLog.debug("Ottai", "AUTHWIRE read authDev(86805092) len=" + bs.length);
                    StringBuilder builder = new StringBuilder(bs.length * 2);
                    for (byte b : bs) {
                        char[] digits = HexUtil.HEX_DIGITS;
                        builder.append(digits[(b & 0xff) >>> 4]);
                        builder.append(digits[b & 0xf]);
                    }
                    deviceParamHex = builder.toString();
                    if (bs.length < 68) {
                        AppLog.warn("Ottai", "device param short " + bs.length);
                    } else {
                        deviceKeyIndex = bs[0] & 0xff;
                        deviceId = ArrayUtil.copyOfRange(bs, 1, 4);
                        deviceParamFirst = ArrayUtil.copyOfRange(bs, 4, 36);
                        deviceParamSecond = ArrayUtil.copyOfRange(bs, 36, 68);
                    }
                    authStep = AuthStep.READ_DEVICE_SIGN;
                    readCharacteristicValue(gatt, SensorUtil.SERVICE_UUID, SensorUtil.AUTH_SIGN_UUID);
                    return;
                }
                boolean isAuthSign = Equality.areEqual(uuid, SensorUtil.AUTH_SIGN_UUID);
                VerifyMaterial reusableMaterial = null;
                String missingAddress = null;
                Long maxActiveSeconds = null;
                if (isAuthSign) {
                    AppLog.debug("Ottai", "AUTHWIRE read authSign(785022c6) len=" + bs.length);
                    String signHex = HexUtil.toHex(bs);
                    ArrayList deviceKeys = this.deviceKeys;
                    boolean verified;
                    if (deviceKeys != null) {
                        int size = deviceKeys.size();
                        int keyIndex = deviceKeyIndex;
                        if (keyIndex >= 0 && keyIndex < size) {
                            String keyHex = HexUtil.toHex((byte[]) deviceKeys.get(deviceKeyIndex));
                            String nonceHex = HexUtil.toHex(this.sessionNonce);
                            byte[] paramFirst = deviceParamFirst;
                            byte[] paramSecond = deviceParamSecond;
                            byte[] id = deviceId;
                            byte[] keyBytes = HexUtil.fromHex(keyHex);
                            byte[] nonceBytes = HexUtil.fromHex(nonceHex);
                            // the device signs SHA-256(key | nonce | device parameters)
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            digest.update(keyBytes);
                            digest.update(nonceBytes);
                            digest.update(paramFirst);
                            digest.update(paramSecond);
                            digest.update(id);
                            byte[] expected = digest.digest();
                            verified = Arrays.equals(expected, bs);
                            AppLog.debug("Ottai", "device sign verify=" + verified);
                            if (verified) {
                                BluetoothGatt current = this.bluetoothGatt;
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
                            if (verified && activated2) {
                                BluetoothGatt current = this.bluetoothGatt;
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
                                String serial = this.serialNumber;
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
                                    if (TextCompare.sameText(AppContext.pendingAddress, key, true)) {
                                        AppContext.pendingAddress = null;
                                        AppContext.pendingFlag = false;
                                    }
                                }
                                AppLog.debug("Ottai", "activation retry candidate verified address=" + normalized);
                                flushVerifiedRecords();
                            }
                        } else {
                            AppLog.warn("Ottai", "device index oob index=" + deviceKeyIndex + " keyCount=" + deviceKeys.size());
                            verified = false;
                        }
                    } else {
                        verified = false;
                    }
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
                            AppLog.warn("Ottai", "activation retry candidate rejected by device signature address=" + rejected);
                            handler.post(new GattTask(this, gatt, 0));
                            return;
                        }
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
                        String serial = this.serialNumber;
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
                            if (TextCompare.sameText(AppContext.pendingAddress, key, true)) {
                                AppContext.pendingAddress = null;
                                AppContext.pendingFlag = false;
                            }
                        }
                        AppLog.warn("Ottai",
                                "known-address candidate signature unverified; continuing normal auth address=" + accepted);
                        flushVerifiedRecords();
                    }
                    Context appContext = Applic.appContext;
                    if (appContext != null) {
                        String serial = this.serialNumber;
                        if (serial != null) {
                            int hasStoredKeys = this.deviceKeys != null ? 1 : 0;
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("tk.gardetor_preferences", 0);
                            boolean bootstrapPending = sharedPreferences.getBoolean("ottai_v3_bootstrap_pending_".concat(SensorUtil.deviceKey(serial)),
                                    false);
                            Applic app = Applic.appContext;
                            int cnPhoneReady = app == null || (SensorRepository.getRegion(app) != ServerRegion.CN_PHONE || TextUtil.isBlank(SensorRepository.getAccountToken(app))) ? 0 : 1;
                            String credential = SensorRepository.getCredential(appContext, serial);
                            if ((hasStoredKeys != 0 ? AuthRoute.STORED_MATERIAL_AUTH
                                    : bootstrapPending && cnPhoneReady != 0 && credential != null && !TextUtil.isBlank(credential) ? AuthRoute.V3_CREDENTIAL_BOOTSTRAP
                                    : AuthRoute.BLOCKED) == AuthRoute.V3_CREDENTIAL_BOOTSTRAP) {
                                AppLog.debug("Ottai", "AUTHWIRE holding auth writes for /cgmAuth/verify");
                                String paramHex = deviceParamHex;
                                IndexedCallback onVerified = new IndexedCallback(22, this, gatt);
                                if (!TextUtil.isBlank(paramHex) && !TextUtil.isBlank(signHex)) {
                                    int charIndex = 0;
                                    while (charIndex < signHex.length()) {
                                        if (signHex.charAt(charIndex) == '0') {
                                            charIndex++;
                                            continue;
                                        }
                                        Applic verifyApp = Applic.appContext;
                                        if (verifyApp == null) {
                                            completeVerify(this, onVerified, null);
                                            return;
                                        }
                                        byte[] nonce = this.sessionNonce;
                                        StringBuilder builder = new StringBuilder(nonce.length * 2);
                                        int length = nonce.length;
                                        for (; hexIndex < length; hexIndex++) {
                                            byte b = nonce[hexIndex];
                                            char[] digits = HexUtil.HEX_DIGITS;
                                            builder.append(digits[(b & 0xff) >>> 4]);
                                            builder.append(digits[b & 0xf]);
                                        }
                                        String nonceHex = builder.toString();
                                        if (TextUtil.isBlank(nonceHex)) {
                                            completeVerify(this, onVerified, null);
                                            return;
                                        }
                                        VerifyMaterial cached = cachedVerifyMaterial;
                                        if (cached != null) {
                                            if (Equality.areEqual(cachedVerifyChallenge, signHex)) {
                                                reusableMaterial = cached;
                                            }
                                            if (reusableMaterial != null) {
                                                AppLog.debug("Ottai",
                                                        "AUTHWIRE verify reused cached material for this challenge");
                                                completeVerify(this, onVerified, reusableMaterial);
                                                return;
                                            }
                                        }
                                        synchronized (verifyLock) {
                                            if (verifyInFlight) {
                                                AppLog.debug("Ottai", "AUTHWIRE verify queued behind in-flight request");
                                                pendingVerifyCallbacks.add(onVerified);
                                                return;
                                            }
                                            verifyInFlight = true;
                                        }
                                        Thread thread = new Thread(new VerifyTask(this, signHex, verifyApp, nonceHex, paramHex, onVerified));
                                        thread.setDaemon(true);
                                        thread.start();
                                        return;
                                    }
                                    AppLog.debug("Ottai", "AUTHWIRE verify skipped: authFlag all-zero");
                                    completeVerify(this, onVerified, null);
                                    return;
                                }
                                completeVerify(this, onVerified, null);
                                return;
                            }
                        }
                    }
                    writeAuthParams(gatt);
                    return;
                }
                if (Equality.areEqual(uuid, SensorUtil.MAX_ACTIVE_UUID)) {
                    if (bs.length != 0) {
                        byte[] decrypted = HexUtil.decryptWithKey(sessionKeyHex, bs);
                        if (decrypted != null) {
                            Number number = parseLittleEndianLong(decrypted);
                            if (number != null) {
                                maxActiveSeconds = number.longValue();
                            } else {
                                maxActiveSeconds = parseLittleEndianLong(bs);
                            }
                        } else {
                            maxActiveSeconds = parseLittleEndianLong(bs);
                        }
                    }
                    if (maxActiveSeconds == null) {
                        int length = bs.length;
                        StringBuilder builder = new StringBuilder(bs.length * 2);
                        int byteCount = bs.length;
                        for (; hexIndex < byteCount; hexIndex++) {
                            byte b = bs[hexIndex];
                            char[] digits = HexUtil.HEX_DIGITS;
                            builder.append(digits[(b & 0xff) >>> 4]);
                            builder.append(digits[b & 0xf]);
                        }
                        AppLog.warn("Ottai",
                                "maxActive read: undecodable len=" + length + " hex=" + TextUtil.take(48, builder.toString()));
                        return;
                    }
                    long days = maxActiveSeconds / 86400L;
                    AppLog.debug("Ottai", "maxActive read: " + maxActiveSeconds + "s (~" + days + "d)");
                    // only lifetimes between 10 and 45 days are accepted
                    if (maxActiveSeconds >= 864000L && maxActiveSeconds <= 3888000L) {
                        acceptActivationLifetime(maxActiveSeconds * 1000L, "sensor-readback");
                        return;
                    }
                    AppLog.warn("Ottai", "maxActive read out of plausible range \u2014 ignoring");
                    return;
                }
                if (Equality.areEqual(uuid, SensorUtil.CGM_INFO_UUID)) {
                    saveActivationTime("read", bs);
                    return;
                }
                if (Equality.areEqual(uuid, SensorUtil.PAYLOAD_UUID)) {
                    handlePayload("read", bs, true);
                    return;
                }
                if (Equality.areEqual(uuid, SensorUtil.COMMAND_UUID)) {
                    int commandStatus;
                    if (bs.length == 0) {
                        commandStatus = -1;
                    } else {
                        commandStatus = bs[0] & 0xff;
                    }
                    AppLog.debug("Ottai",
                            "cmd/activation status=" + commandStatus + " (official: 3=activated, <3=needs activation) len="
                            + bs.length);
                    int previousStatus = this.lastStatus;
                    this.lastStatus = commandStatus;
                    if (commandStatus < 0) {
                        AppLog.warn("Ottai", "invalid empty command status; activation not attempted");
                        UiUpdater.refresh();
                        return;
                    }
                    if (commandStatus >= 0 && commandStatus < 3) {
                        if (this.activationStarted) {
                            AppLog.warn("Ottai",
                                    "activation command was acknowledged but sensor still reports status=" + commandStatus
                                    + "; discarding staged maxActive");
                            this.lastHistoryTime = 0L;
                            this.activationStarted = false;
                        }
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
                                    String serial = this.serialNumber;
                                    if (serial == null) {
                                        serial = "";
                                    }
                                    Applic app = Applic.appContext;
                                    if (app != null && !TextUtil.isBlank(serial)) {
                                        SensorRepository.saveActivationTime(app, serial, sensorActivation);
                                    }
                                    int reportedStatus = this.lastStatus;
                                    AppLog.warn("Ottai",
                                            LongText.builder(provisional, "corrected stale provisional activeTime ", " -> ").append(sensorActivation)
                                            .append(" after authenticated sensor reported activation status=")
                                            .append(reportedStatus).toString());
                                    ensureNativePresenceShell2("provisional-correction");
                                    UiUpdater.refresh();
                                }
                            }
                        }
                        handler.removeCallbacks(activationTimeoutTask);
                        handler.removeCallbacks(activationRetryTask);
                        handler.removeCallbacks(this.lifetimeWriteTask);
                        boolean busy;
                        if (!lifetimeWriteActive && (lifetimeWriteState == LifetimeWriteState.NONE || lifetimeWriteState == LifetimeWriteState.DONE)) {
                            busy = false;
                        } else {
                            busy = true;
                        }
                        if (activationSequenceStarted && hasBackfill && !busy) {
                            this.activationAttempted = true;
                            int attempt = activationAttempt + 1;
                            int size = lifetimeCandidates.size();
                            AppLog.debug("Ottai",
                                    IntText.builder(commandStatus, "sensor still needs activation status=", attempt,
                                    "; resuming lifetime attempt=", "/").append(size).append(" after fresh auth")
                                    .toString());
                            handler.postDelayed(new SensorTask(this, 10), 250L);
                        } else if (!busy && !this.activationAttempted) {
                            IntText.log(commandStatus, "sensor needs activation status=", "; awaiting explicit user action", "Ottai");
                        } else {
                            AppLog.debug("Ottai",
                                    "sensor still needs activation status=" + commandStatus + " (requested=false attempted="
                                    + this.activationAttempted + " busy=" + busy + ")");
                        }
                        UiUpdater.refresh();
                        return;
                    }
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
                            AppLog.debug("Ottai",
                                    "activation confirmed status=3; committed maxActive=" + longValue / 1000L + "s");
                        }
                        handler.removeCallbacks(activationConfirmTask);
                        String serial = this.serialNumber;
                        if (serial != null) {
                            String key = SensorUtil.deviceKey(serial);
                            if (TextCompare.sameText(AppContext.pendingAddress, key, true)) {
                                AppContext.pendingAddress = null;
                                AppContext.pendingFlag = false;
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
                        resetSession(this, 3);
                        if (previousStatus >= 4) {
                            AppLog.debug("Ottai", "ended-sensor recovery accepted; normal streaming restored");
                        }
                        if (previousStatus != 3) {
                            handler.postDelayed(new GattTask(this, gatt, 1), 250L);
                            handler.postDelayed(new GattFollowUpTask(this, gatt, 3), 700L);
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
                    handler.removeCallbacks(activationTimeoutTask);
                    handler.removeCallbacks(activationRetryTask);
                    this.lastHistoryTime = 0L;
                    this.activationStarted = false;
                    handler.removeCallbacks(activationConfirmTask);
                    String serial = this.serialNumber;
                    if (serial != null) {
                        String key = SensorUtil.deviceKey(serial);
                        if (TextCompare.sameText(AppContext.pendingAddress, key, true)) {
                            AppContext.pendingAddress = null;
                            AppContext.pendingFlag = false;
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
                    AppLog.warn("Ottai", "sensor ended cmd=" + commandStatus + "; no lifetime write will be attempted automatically");
                    handler.postDelayed(new GattFollowUpTask(this, gatt, 2), 500L);
                    UiUpdater.refresh();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
