package unnamed;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import javax.crypto.KeyAgreement;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public volatile boolean infoReceived;
    public volatile PendingReading pendingReading;
    public volatile String statusText;
    public volatile byte[] serverAuthParam;
    public volatile byte[] serverAuthFlag;
    public boolean credentialsFetchScheduled;
    public volatile ECPrivateKey ecPrivateKey;
    public volatile int authKeyIndex;
    public volatile int activationAttempt;
    public volatile long requestedActiveDuration;
    public volatile boolean activationSequenceStarted;
    public volatile boolean maxActiveRetryPending;
    public volatile String probedAddress;
    public volatile boolean probeRestricted;
    public volatile boolean activationStatusSeen;
    public volatile long lastBondTime;
    public volatile boolean activationConfirmed;
    public volatile long activationStart;
    public volatile String activationToken;
    public volatile boolean anchorReliable;
    public volatile long candidateStartTime;
    public volatile long authTime;
    public volatile long lastPacketTime;
    public volatile long lastStreamNotifyTime;
    public volatile boolean attemptStarted;
    public volatile boolean historyRequested;
    public int cycleCount;
    public volatile long lastHistoryTime;
    public volatile long acceptedActiveDuration;
    public volatile long lastDataTime;
    public volatile boolean activationStarted;
    public volatile long fallbackTimeMs;
    public volatile long lastRecordTime;
    public volatile boolean backfillDone;
    public volatile long commandSentTime;
    public BluetoothGattService authService;
    public volatile int retryCount;
    public volatile ArrayList authKeys;
    public volatile boolean pendingWrite;
    public volatile int recordSize;
    public volatile ConnectionState phase = ConnectionState.IDLE;
    public final Handler handler;
    public final BleScanController callbackHub;
    public volatile DeviceMaterials sensorInfo;
    public volatile byte[] appNonce;
    public volatile byte[] materialBytes;
    public final Object stateLock;
    public final ArrayList pendingRecords;
    public volatile byte[] deviceKeyX;
    public volatile byte[] deviceKeyY;
    public volatile byte[] appSignPart1;
    public volatile byte[] appSignPart2;
    public volatile byte[] appSignPart3;
    public volatile String sessionKey;
    public volatile HandshakeState authStep;
    public volatile ActivationStep activationStep;
    public volatile List activationDurations;
    public final LinkedHashSet probedAddresses;
    public final Object historyLock;
    public final ArrayList historyHoles;
    public final TaskRunnable streamWatchdog;
    public final TaskRunnable connectTimeoutTask;
    public final TaskRunnable historyTask;
    public final TaskRunnable activationRetryTask;

    public final long applyStreamAnchor(String source, boolean reliable, long sampleTime, int dataNo) {
        // A negative dataNo or a non-positive time returns sampleTime unchanged, with no minute
        // rounding and no anchor update.
        if (dataNo < 0 || sampleTime <= 0L) {
            return sampleTime;
        }
        // Truncate to the whole minute, then step back dataNo minutes to reach the sensor's start.
        // Example: sampleTime 1,700,000,123,456 gives sampleMinute 1,700,000,100,000, and dataNo
        // 10 gives start 1,699,999,500,000.
        long sampleMinute = (sampleTime / 60000L) * 60000L;
        long offset = dataNo * 60000L;
        long start = sampleMinute - offset;
        if (start > 0L) {
            long previousStart = this.activationStart;
            // Take the new anchor when there is none yet, when the current one is unreliable, or
            // when the new one is reliable.
            if (previousStart <= 0L || !this.anchorReliable || reliable) {
                this.activationStart = start;
                this.anchorReliable = reliable;
                // Log only the first anchor, or a shift of more than one minute, so per-packet
                // jitter stays quiet.
                if (previousStart == 0L || Math.abs(previousStart - start) > 60000L) {
                    Logger.info("Ottai", "stream time anchor dataNo=" + dataNo + " start=" + (start / 1000L) + " sample=" + (sampleMinute / 1000L) + " source=" + source + " reliable=" + reliable);
                }
                // Only a reliable anchor can confirm the activation time, and only while no
                // confirmed activeTimeMs exists.
                if (reliable && start > 0L && this.sensorInfo.activeTimeMs <= 0L) {
                    long now = System.currentTimeMillis();
                    // only starts within the last 30 days are plausible
                    if (start > now || now - start > 2592000000L) {
                        Logger.warn("Ottai", "implausible activation start=" + (start / 1000L) + " ignored (now=" + (now / 1000L) + ")");
                    } else {
                        long candidate = this.candidateStartTime;
                        // A confirmed start needs two reliable anchors. The first is stored as a
                        // candidate, and a later one within 120000 ms (2 minutes) confirms it.
                        if (candidate <= 0L) {
                            this.candidateStartTime = start;
                            Logger.info("Ottai", "activation start candidate=" + (start / 1000L) + " awaiting corroboration");
                        } else if (Math.abs(candidate - start) <= 120000L) {
                            if (start > 0L && this.sensorInfo.activeTimeMs <= 0L) {
                                String serial = this.deviceName;
                                if (serial == null) {
                                    serial = "";
                                }
                                if (!Transform.isBlank(serial)) {
                                    DeviceMaterials info = this.sensorInfo;
                                    String keyAHex = info.keyAHex;
                                    String method = info.method;
                                    String coefficient = info.coefficient;
                                    String deviceVersion = info.deviceVersion;
                                    int deviceId = info.deviceId;
                                    long activeExpireTimeMs = info.activeExpireTimeMs;
                                    long retainTimeMs = info.retainTimeMs;
                                    long preheatPeriodMs = info.preheatPeriodMs;
                                    // DeviceMaterials is rebuilt with start as the new
                                    // activeTimeMs. All other fields are copied unchanged.
                                    this.sensorInfo = new DeviceMaterials(keyAHex, method, coefficient, start, deviceVersion, deviceId, activeExpireTimeMs, retainTimeMs, preheatPeriodMs);
                                    // A confirmed start supersedes any provisional one, so both
                                    // the field and the saved provisional value are cleared.
                                    this.fallbackTimeMs = 0L;
                                    Applic app = Applic.appContext;
                                    if (app != null) {
                                        // The preference key falls back to the normalized serial,
                                        // then to the raw serial if normalization yields an empty
                                        // string.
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
                                    ensureNativePresence("confirmed-active");
                                    PowerLock.startForegroundService();
                                }
                            }
                        } else {
                            // On disagreement the newest start becomes the candidate, and the next
                            // anchor must agree with it.
                            Logger.warn("Ottai", "activation start candidates disagree: " + (candidate / 1000L) + " vs " + (start / 1000L) + "; re-arming corroboration");
                            this.candidateStartTime = start;
                        }
                    }
                }
                // Make sure the native side is present whenever it still has no reference time,
                // even if nothing was confirmed.
                if (getReferenceTime() <= 0L) {
                    ensureNativePresence("stream-anchor-".concat(source));
                }
            } else {
                // a reliable anchor is not replaced by an unreliable one
                return previousStart + offset;
            }
        }
        // Reached with an accepted anchor, or when start is not positive. In the latter case the
        // anchor is left untouched.
        return sampleMinute;
    }

    /**
     * Decides whether address may be probed as the activation sensor. On success it becomes both
     * probedAddress and deviceAddress.
     */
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
                // A failing preference read counts as "no active time" rather than aborting the
                // probe.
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
        // The last argument is true only within 15000 ms of the last bond.
        if (!SensorUtil.verify(restricted, address, expected, name, probed, noActiveTime, bondTime > 0L && now - bondTime < 15000L)) {
            return false;
        }
        // The address may differ from the expected one when verify accepted the candidate by name
        // alone.
        if (!address.equalsIgnoreCase(expected)) {
            Logger.info("Ottai", "probing Ottai activation candidate address=" + address + " expected=" + expected + " (name-only match)");
        }
        this.probedAddress = address;
        this.deviceAddress = address;
        return true;
    }

    /**
     * Records the earliest known activation time as a fallback until a confirmed activeTimeMs
     * exists. Later or non-positive times are ignored.
     */
    public final void setProvisionalActiveTime(long timestampMs, String source) {
        if (timestampMs <= 0L || this.sensorInfo.activeTimeMs > 0L) {
            return;
        }
        long current = this.fallbackTimeMs;
        // Only an earlier time replaces the current fallback, so the stored value never moves
        // forward.
        if (current <= 0L || timestampMs < current) {
            this.fallbackTimeMs = timestampMs;
            String serial = this.deviceName;
            if (serial == null) {
                serial = "";
            }
            Applic app = Applic.appContext;
            if (app != null && !Transform.isBlank(serial)) {
                SensorPrefs.saveProvisionalActiveTime(app, serial, timestampMs);
            }
            Logger.info("Ottai", "provisional activeTime set=" + timestampMs + " source=" + source);
            ensureNativePresence("provisional-".concat(source));
            PowerLock.startForegroundService();
        }
    }

    /**
     * Stores the range [start, end), end exclusive. Empty, inverted or negative ranges are
     * ignored.
     */
    public final void recordHistoryHole(int start, int end) {
        if (end <= start || start < 0) {
            return;
        }
        synchronized (this.historyLock) {
            ArrayList holes = this.historyHoles;
            if (holes != null) {
                // Only a hole that fully contains the new range suppresses it. Partly overlapping
                // ranges are kept as separate entries.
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
            this.historyHoles.add(new HistoryHole(start, end, 0));
            if (this.historyHoles.size() > 1) {
                MutableListHelpers.sortWith(this.historyHoles, new IndexedComparator(11));
            }
            // The list is capped at 32 entries. The excess is removed from the front of the sorted
            // list and is not retried.
            while (this.historyHoles.size() > 32) {
                HistoryHole dropped = (HistoryHole) this.historyHoles.remove(0);
                Logger.error("Ottai", "history hole ledger full \u2014 dropping [" + dropped.start + "," + dropped.end + ") (records lost)");
            }
            // Saved while still holding historyLock, so the stored list matches the in-memory one.
            saveHistoryHoles();
        }
    }

    /**
     * State is reset only for a fresh sequence. A retry after a rejected maxActive keeps
     * activationAttempt and the duration list.
     */
    public final void startActivation(BluetoothGatt bluetoothGatt) {
        if (!this.activationSequenceStarted || this.activationDurations.isEmpty()) {
            DeviceMaterials info = this.sensorInfo;
            Long expireTime = info.activeExpireTimeMs > 0L ? Long.valueOf(info.activeExpireTimeMs) : null;
            // Without a known expiry the durations derive from 1296000000 ms, which is 15 days.
            this.activationDurations = SensorUtil.activationDurations(expireTime != null ? expireTime.longValue() : 1296000000L);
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
        this.activationStep = ActivationStep.RTC;
        // The cast keeps the low 32 bits of the seconds count. Example: 0x6553F100 is written as
        // bytes 00 F1 53 65.
        int epochSeconds = (int) (System.currentTimeMillis() / 1000L);
        // current time in seconds, little endian
        if (!writeCharacteristic(bluetoothGatt, SensorUtil.ACTIVATION_SERVICE, SensorUtil.RTC_CHARACTERISTIC,
                new byte[]{(byte) (epochSeconds & 0xff), (byte) ((epochSeconds >>> 8) & 0xff), (byte) ((epochSeconds >>> 16) & 0xff),
                (byte) ((epochSeconds >>> 24) & 0xff)})) {
            onActivationFailed("RTC characteristic is unavailable");
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Notifications without a value are dropped before any state changes.
        byte[] bytearray = characteristic.getValue();
        if (bytearray == null) {
            return;
        }
        onLossOfSignal();
        UUID characteristicUuid = characteristic.getUuid();
        if (Objects.equals(characteristicUuid, SensorUtil.STREAM_CHARACTERISTIC)) {
            // Only stream notifications refresh lastStreamNotifyTime. History and CGM info
            // notifications do not.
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
        byte[] bytearray = characteristic.getValue();
        if (bytearray == null) {
            // A missing value is passed on as an empty array, so the read handler never receives
            // null.
            bytearray = new byte[0];
        }
        handleCharacteristicRead(gatt, characteristic, bytearray, status);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        try {
            onLossOfSignal();
            int entryIndex = 0;
            if (status != 0) {
                String uuidText = characteristic.getUuid().toString();
                Logger.warn("Ottai", "write err " + Transform.abbreviate(8, uuidText) + " status=" + status + " actStep=" + this.activationStep);
                // A rejected maxActive write moves to the next duration in activationDurations.
                // With no entry left, it falls through to the abort below.
                if (this.activationStep == ActivationStep.MAX_ACTIVE && Objects.equals(characteristic.getUuid(), SensorUtil.MAX_ACTIVE_CHARACTERISTIC)) {
                    int nextAttempt = this.activationAttempt + 1;
                    Long nextDuration = (Long) ListHelpers.getOrNull(nextAttempt, this.activationDurations);
                    if (nextDuration != null) {
                        long retryDuration = nextDuration;
                        long rejectedDuration = this.requestedActiveDuration;
                        this.activationAttempt = nextAttempt;
                        this.requestedActiveDuration = 0L;
                        this.maxActiveRetryPending = true;
                        BluetoothDevice device = gatt.getDevice();
                        String address = SensorUtil.normalizeAddress(device != null ? device.getAddress() : null);
                        // Retrying needs an address to reconnect to: the connected device's
                        // address first, then the known one.
                        this.probedAddress = address == null ? getKnownAddress() : address;
                        if (this.probedAddress != null) {
                            // The step is cleared before closing, so the closed connection is not
                            // treated as an activation step in progress.
                            this.activationStep = ActivationStep.NONE;
                            Logger.warn("Ottai", "maxActive rejected duration=" + rejectedDuration / 1000L + "s status=" + status
                                    + "; will reconnect and retry " + retryDuration / 1000L + "s");
                            closeConnection("maxActive was rejected before the next activation attempt");
                            PowerLock.startForegroundService();
                            // Both tasks are posted after closeConnection, at 200 ms and then 1500
                            // ms, giving the close time to settle.
                            this.handler.postDelayed(new GattTask(this, gatt, 0), 200L);
                            this.handler.postDelayed(new GattTask(this, gatt, 1), 1500L);
                            return;
                        }
                        Logger.error("Ottai", "maxActive retry has no authenticated Bluetooth address");
                    }
                }
                // Any other write error during activation ends the sequence. Outside activation,
                // errors are only logged.
                if (this.activationStep != ActivationStep.NONE) {
                    onActivationFailed("aborted after " + this.activationStep + " write error (status=" + status
                            + "); sensor rejected the advertised characteristic");
                    return;
                }
            } else {
                // A history request needs no follow-up here. The data arrives as notifications.
                if (Objects.equals(characteristic.getUuid(), SensorUtil.HISTORY_REQUEST_CHARACTERISTIC)) {
                    Logger.info("Ottai", "history request write accepted");
                    return;
                }
                if (this.authStep == HandshakeState.WRITE_APP_PARAM && Objects.equals(characteristic.getUuid(), SensorUtil.APP_PARAM_CHARACTERISTIC)) {
                    byte[] authFlag = this.serverAuthFlag;
                    // A non-empty flag from the server is written as-is in place of a locally
                    // computed signature.
                    if (authFlag != null && authFlag.length != 0) {
                        Logger.info("Ottai", "AUTHWIRE write authFlag-server(785022c6) len=" + authFlag.length);
                        this.authStep = HandshakeState.WRITE_APP_SIGN;
                        writeCharacteristic(gatt, SensorUtil.AUTH_SERVICE, SensorUtil.APP_SIGN_CHARACTERISTIC, authFlag);
                        return;
                    }
                    ArrayList keys = this.authKeys;
                    // With no server flag and no key list, nothing is written and the handshake
                    // stays at WRITE_APP_PARAM.
                    if (keys != null) {
                        // The key and nonce are round-tripped through hex before hashing. The hash
                        // covers exactly the bytes returned by fromHex.
                        String keyHex = BoundsUtils.toHex((byte[]) keys.get(this.authKeyIndex));
                        String nonceHex = BoundsUtils.toHex(this.appNonce);
                        byte[] part1 = this.appSignPart1;
                        byte[] part2 = this.appSignPart2;
                        byte[] part3 = this.appSignPart3;
                        byte[] keyBytes = BoundsUtils.fromHex(keyHex);
                        byte[] nonceBytes = BoundsUtils.fromHex(nonceHex);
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
                        writeCharacteristic(gatt, SensorUtil.AUTH_SERVICE, SensorUtil.APP_SIGN_CHARACTERISTIC, signature);
                        return;
                    }
                } else if (this.authStep == HandshakeState.WRITE_APP_SIGN && Objects.equals(characteristic.getUuid(), SensorUtil.APP_SIGN_CHARACTERISTIC)) {
                    this.authTime = System.currentTimeMillis();
                    byte[] authFlag = this.serverAuthFlag;
                    String sensorAddress = "";
                    // Without a server flag the session key comes from ECDH. This needs a local
                    // private key and the device's public point.
                    if (authFlag == null) {
                        ECPrivateKey privateKey = this.ecPrivateKey;
                        if (privateKey != null) {
                            String xHex = BoundsUtils.toHex(this.deviceKeyX);
                            String yHex = BoundsUtils.toHex(this.deviceKeyY);
                            // Radix-16 parsing yields non-negative coordinates, so a leading high
                            // bit in deviceKeyX or deviceKeyY is not read as a sign.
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
                            // For secp256r1 this is (256 + 7) / 8 = 32 bytes.
                            int fieldBytes = (parameterSpec.getCurve().getField().getFieldSize() + 7) / 8;
                            byte[] secret = agreement.generateSecret();
                            // pad or trim the shared secret to the field size
                            if (secret.length != fieldBytes) {
                                byte[] resized = new byte[fieldBytes];
                                if (secret.length < fieldBytes) {
                                    // A short secret is left-padded with zeros. A long one keeps
                                    // its last fieldBytes bytes.
                                    System.arraycopy(secret, 0, resized, fieldBytes - secret.length, secret.length);
                                } else {
                                    System.arraycopy(secret, secret.length - fieldBytes, resized, 0, fieldBytes);
                                }
                                secret = resized;
                            }
                            StringBuilder hex = new StringBuilder(secret.length * 2);
                            for (byte b : secret) {
                                char[] digits = BoundsUtils.HEX_DIGITS;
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
                                // n only bounds the loop; position selects characters. From a
                                // 64-digit secret the picked indices are 2,3,6,7,10,11,...,62,63,
                                // giving 32 digits.
                                for (int n = 2; n < secretHex.length(); n++) {
                                    if (position < secretHex.length()) {
                                        picked.append(secretHex.charAt(position));
                                        position += takeNext != 0 ? 1 : 3;
                                        takeNext ^= 1;
                                    }
                                }
                                derived = picked.toString();
                                // Fewer than 32 picked digits count as no key. A 32-byte secret
                                // yields exactly 32.
                                if (derived.length() < 32) {
                                    derived = null;
                                }
                            } else {
                                derived = null;
                            }
                            // Without a private key, sessionKey keeps its previous value here.
                            this.sessionKey = derived == null ? "" : derived;
                            Logger.info("Ottai", "session key derived len=" + this.sessionKey.length());
                        }
                        this.authStep = HandshakeState.DONE;
                        this.authTime = System.currentTimeMillis();
                        // A blank session key forces a reconnect instead of entering STREAMING.
                        if (Transform.isBlank(this.sessionKey)) {
                            Logger.warn("Ottai", "auth complete; session=FAILED \u2014 no session key derived, reconnecting");
                            PowerLock.startForegroundService();
                            reconnect("session key derivation failed");
                            return;
                        }
                        this.phase = ConnectionState.STREAMING;
                        Logger.info("Ottai", "auth complete; session=ok");
                        this.commandSentTime = 0L;
                        // The watchdog is re-armed 20000 ms out. Earlier posts are removed first,
                        // so only one copy is pending.
                        if (!this.stopped && this.phase == ConnectionState.STREAMING) {
                            this.handler.removeCallbacks(this.streamWatchdog);
                            this.handler.postDelayed(this.streamWatchdog, 20000L);
                        }
                        BluetoothDevice device = gatt.getDevice();
                        String authenticatedAddress = SensorUtil.normalizeAddress(device != null ? device.getAddress() : null);
                        Applic app = Applic.appContext;
                        String serial = this.deviceName;
                        // The sensor list is updated only when the address, the application and
                        // the serial are all known.
                        if (authenticatedAddress != null && app != null && serial != null) {
                            long dataPointer = this.dataPointer;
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
                            // The entry is looked up by serial first. Failing that, selectMatch
                            // picks among entries with the same address.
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
                                    entry = (OttaiSensorEntry) ListHelpers.selectMatch(matches);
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
                                    // index is the position of the matched serial in the stored
                                    // list, or -1 if it is absent.
                                    if (TextCompare.equals(((OttaiSensorEntry) candidate).serial, entry.serial, true)) {
                                        index = entryIndex;
                                        break;
                                    }
                                    entryIndex++;
                                }
                            }
                            OttaiSensorEntry existing = (OttaiSensorEntry) ListHelpers.getOrNull(index, sensors);
                            // The authenticated address is preferred. The stored entry's address
                            // is used only when the device reports none.
                            if (normalizedAddress != null || (normalizedAddress = SensorUtil.normalizeAddress(existing != null ? existing.address : null)) != null) {
                                sensorAddress = normalizedAddress;
                            }
                            if (existing != null) {
                                String existingSerial = existing.serial;
                                if (existingSerial != null) {
                                    serial = existingSerial;
                                }
                            }
                            String label = Transform.isBlank("Ottai CGM") ? serial : "Ottai CGM";
                            OttaiSensorEntry updated = new OttaiSensorEntry(serial, sensorAddress, label);
                            // An existing entry is replaced in place, so the list order is kept. A
                            // new sensor is appended.
                            if (index >= 0) {
                                sensors.set(index, updated);
                            } else {
                                sensors.add(updated);
                            }
                            SensorPrefs.saveSensorList(app, "ottai_sensors", sensors);
                        }
                        onSessionEstablished();
                        PowerLock.startForegroundService();
                        // The first data read starts only after the session is marked established.
                        readCharacteristic(gatt, SensorUtil.DATA_SERVICE, SensorUtil.DATA_READ_CHARACTERISTIC);
                        return;
                    }
                    // the server supplied the auth flag: no local session key
                    this.serverAuthParam = null;
                    this.serverAuthFlag = null;
                    this.authStep = HandshakeState.DONE;
                    this.phase = ConnectionState.STREAMING;
                    this.sessionKey = "";
                    Logger.info("Ottai", "AUTHWIRE server active-auth write-back complete; fetching credentials");
                    PowerLock.startForegroundService();
                    // The credentials fetch is scheduled once, 2500 ms later, while
                    // credentialsFetchScheduled stays set.
                    if (!this.credentialsFetchScheduled) {
                        this.credentialsFetchScheduled = true;
                        this.handler.postDelayed(new TaskRunnable(this, 9), 2500L);
                        return;
                    }
                } else if (this.activationStep != ActivationStep.NONE) {
                    if (this.activationStep == ActivationStep.MAX_ACTIVE && Objects.equals(characteristic.getUuid(), SensorUtil.MAX_ACTIVE_CHARACTERISTIC)) {
                        long duration = this.requestedActiveDuration;
                        // An accepted duration is only staged here. The requested value is cleared
                        // when a retry starts, so zero means nothing to accept.
                        if (duration > 0L) {
                            this.maxActiveRetryPending = false;
                            this.acceptedActiveDuration = duration;
                            Logger.info("Ottai", "maxActive accepted duration=" + duration / 1000L + "s; staged until status=3");
                            applySavedActiveTime(duration, "activation-accept");
                            PowerLock.startForegroundService();
                        }
                    }
                    // Every successful write during activation advances the sequence, not only the
                    // maxActive write.
                    continueActivation(gatt);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the digest, key factory and key agreement calls are rethrown
            // unchanged, without being declared.
            throw sneakyThrow(thrown);
        }
    }
}
