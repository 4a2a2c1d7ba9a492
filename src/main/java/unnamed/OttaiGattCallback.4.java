package unnamed;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * GATT callback for the sensor. Most state sits in volatile fields read without locks. historyLock
 * guards historyHoles, while connectionTimes and deferredCgmInfo are locked on themselves.
 */
public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public volatile int progressCurrent;
    public volatile int progressEnd;
    public volatile byte[] appNonce;
    public volatile byte[] deviceKeyA;
    public boolean notifyEnabled;
    public volatile boolean activationPending;
    public volatile boolean forceActivation;
    public volatile long lastEmitTime;
    public volatile float lastMgdl;
    public volatile int authIndex;
    public volatile int authStep;
    public volatile long lastWriteTime;
    public volatile boolean distrustSession;
    public volatile String activationAddress;
    public volatile boolean activated;
    public volatile boolean activationRetryPending;
    public volatile boolean attemptStarted;
    public volatile long anchorTime;
    public volatile String lastErrorMessage;
    public volatile boolean anchorReliable;
    public volatile long authTime;
    public volatile long lastHistoryTime;
    public volatile long lastNotifyTime;
    public volatile boolean historyEnd;
    public volatile long lastParamUpdate;
    public volatile int paramUpdateCount;
    public volatile boolean authPending;
    public int cycleCount;
    public volatile int retryStage;
    public volatile long commandSentTime;
    public volatile int liveReadRetries;
    public volatile long activationTime;
    public volatile boolean authSent;
    public volatile boolean activationStarted;
    public volatile long lastRecordTime;
    public volatile boolean activationSequenceStarted;
    public volatile long lastDataTime;
    public volatile long lastHistoryRequest;
    public volatile ArrayList authKeys;
    public volatile String activationToken;
    public volatile ConnectionState phase = ConnectionState.IDLE;
    public final Handler handler;
    public final ConnectionTimes connectionTimes;
    public volatile SensorMaterials sensorInfo;
    public volatile byte[] authKeyB;
    public final ArrayList pendingPackets;
    public final Object lock;
    public volatile byte[] deviceKeyB;
    public volatile byte[] authChallenge2;
    public volatile byte[] appSignPart1;
    public volatile byte[] appSignPart2;
    public volatile byte[] appSignPart3;
    public volatile String sessionKey;
    public volatile AuthState authState;
    public volatile List activationDurations;
    public final LinkedHashSet holeSet;
    public final ArrayList deferredCgmInfo;
    public volatile int lastStatus;
    public volatile long readingInterval;
    public volatile int progressStart;
    public volatile int gapLength;
    public volatile int gapStart;
    public volatile int maxIndex;
    public final Object historyLock;
    public final ArrayList historyHoles;
    public volatile float lastMmol;
    public volatile float lastRawReading;
    public final BoundedIntMap recentRejected;
    public final SensorTask3 endedLiveRunnable;
    public final SensorTask3 chunkWatchdog;
    public final SensorTask3 authTask;

    // Percentage of the current history range already received, or -1 when no range is active.
    public final int getHistoryProgress() {
        int start = progressStart;
        int current = progressCurrent;
        int end = progressEnd;
        if (start >= 0 && end > start) {
            int span = end - start;
            // The multiplication is done in long and clamped to 99, so a finished range shows 99
            // until it is cleared. For example, start=100, current=150 and end=300 give 50*100/200
            // = 25.
            return RangeUtil.coerceIn((int) (RangeUtil.coerceIn(current - start, 0, span) * 100L / span), 0, 99);
        }
        return -1;
    }

    public final boolean connectToStoredAddress() {
        String storedAddress = getStoredAddress();
        if (storedAddress == null) {
            return false;
        }
        // The normalized address replaces deviceAddress even when no device can be built from it.
        deviceAddress = storedAddress;
        BluetoothDevice bluetoothDevice = this.device;
        if (bluetoothDevice != null) {
            String address = bluetoothDevice.getAddress();
            // An existing device with the same address, ignoring case, is kept as is.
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
            remoteDevice = bluetoothAdapter.getRemoteDevice(storedAddress);
        } catch (Throwable e) {
            remoteDevice = new Failure(e);
        }
        BluetoothDevice bluetoothDevice2 = (BluetoothDevice) (remoteDevice instanceof Failure ? null : remoteDevice);
        // device becomes null when getRemoteDevice rejects the address.
        this.device = bluetoothDevice2;
        return bluetoothDevice2 != null;
    }

    // True when an active link has been silent for longer than its phase allows.
    public final boolean shouldReconnect(long now) {
        if (phase != ConnectionState.IDLE) {
            // In a non-idle phase with neither gatt nor device, a reconnect is always wanted.
            if (gatt != null || device != null) {
                long last = Math.max(authTime, lastPacketTime);
                // A link counts as silent only after activity has been seen (last > 0). In
                // STREAMING the limit is max(180 s, 3 intervals + 15 s); a 60000 ms interval gives
                // 195000 ms. In CONNECTING it is 90 s shifted by retryStage clamped to 0..2, so
                // 90, 180 or 360 s. Other non-idle phases allow 90 s.
                if (last <= 0L || now - last <= (phase == ConnectionState.STREAMING
                        ? Math.max(180000L, readingInterval * 3L + 15000L)
                        : phase == ConnectionState.CONNECTING ? 90000L << RangeUtil.coerceIn(retryStage, 0, 2) : 90000L)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean requestHistory(String reason, int start, int count, boolean force) {
        if (!closed && phase == ConnectionState.STREAMING && !StringUtil.isBlank(sessionKey)) {
            BluetoothGatt gatt = this.gatt;
            if (gatt != null && start >= 0 && count > 0) {
                // The count travels in two bytes, so anything above 65535 could not be encoded and
                // is refused.
                if (count > 65535) {
                    Logger.warn("Ottai",
                            StringHelpers.concatToBuilder("history request too large reason=", reason, " start=", start, " count=")
                            .append(count).toString());
                    return false;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A request is sent at most once per 60 s unless forced.
                if (force || currentTimeMillis - lastHistoryRequest >= 60000L) {
                    byte startLow = (byte) (start & 0xff);
                    byte startHigh = (byte) (start >>> 8 & 0xff);
                    // Four bytes, both values little-endian: start=300 (0x012C) with count=20
                    // gives 2C 01 14 00. Only the low 16 bits of start are sent.
                    byte[] payload = ArrayUtil.concat(new byte[]{startLow, startHigh},
                            new byte[]{(byte) (count & 0xff), (byte) (count >>> 8 & 0xff)});
                    boolean written = writeCharacteristic(gatt, SensorUtil.SERVICE_UUID, SensorUtil.WRITE_UUID, payload);
                    if (written) {
                        // The time is stored only after a successful write, so a failed write can
                        // be retried at once.
                        lastHistoryRequest = currentTimeMillis;
                        // gapLength holds the end index (start + count) of the requested range,
                        // not its length. maxIndex goes back to -1 only when the range differs
                        // from the last one, so repeating the same request keeps the progress
                        // reached.
                        if (start != gapStart || start + count != gapLength) {
                            maxIndex = -1;
                        }
                        gapStart = start;
                        gapLength = start + count;
                        Handler handler = this.handler;
                        SensorTask3 chunkWatchdog = this.chunkWatchdog;
                        // Each accepted request re-arms the chunk watchdog for 12 s, replacing any
                        // earlier one.
                        handler.removeCallbacks(chunkWatchdog);
                        handler.postDelayed(chunkWatchdog, 12000L);
                        StringBuilder hex = new StringBuilder(payload.length * 2);
                        for (byte b : payload) {
                            char[] digits = HexChars.DIGITS;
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
        String address = SensorUtil.normalizeAddress(deviceAddress);
        if (address == null) {
            // Without an own address, the address of the saved sensor for deviceId is used.
            return resolveAddress();
        }
        return address;
    }

    // Sensor start time from the sensor info, else the anchor time when it is reliable, else 0.
    public final long resolveStartTime() {
        // sensorInfo must be set here, since it is dereferenced without a check.
        long startTime = sensorInfo.startTime;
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
        // authTime serves as last activity in shouldReconnect.
        authTime = System.currentTimeMillis();
        // A loss-of-signal error is cleared in either its English or localized form once activity
        // is seen again.
        if (Compare.areEqual(lastError, "Loss of signal") || Compare.areEqual(lastError, localizedString(2131953154, "Loss of signal"))) {
            lastError = "";
        }
        if (phase != ConnectionState.IDLE) {
            refreshTimeouts();
        }
    }

    @Override
    public final UUID getServiceUuid() {
        return SensorUtil.SERVICE_UUID;
    }

    public final void addHistoryHole(int start, int end) {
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
                    // Ranges are half-open: [10,20) and [15,30) overlap, but [10,20) and [20,30)
                    // do not. Every overlapping hole gets its count raised, and the new range is
                    // then not added.
                    if (hole.start < end && start < hole.end) {
                        hole.count++;
                        found = true;
                    }
                }
                if (!found) {
                    historyHoles.add(new HistoryHole(start, end, 1));
                    ArrayList holes = historyHoles;
                    // Sorting happens only when a new hole was added, since raising a count does
                    // not change the order.
                    if (holes.size() > 1) {
                        SortUtil.sortWith(holes, new ListComparator(12));
                    }
                }
                RemoveUtil.removeAll(historyHoles, new HoleLambda(3));
                // The holes are persisted on every call, while historyLock is still held.
                saveHistoryHoles();
            }
        }
    }

    public final String resolveAddress() {
        SavedSensor savedSensor = SensorStore.lookupSavedSensor(Applic.appContext, deviceId);
        return SensorUtil.normalizeAddress(savedSensor != null ? savedSensor.address : null);
    }

    public final void saveHistoryHoles() {
        String deviceId = this.deviceId;
        if (deviceId != null && !StringUtil.isBlank(deviceId)) {
            Applic app = Applic.appContext;
            if (app != null) {
                HoleLambda holeFormat = new HoleLambda(4);
                String holeData = CollectionUtil.joinToString(historyHoles, ";", null, null, holeFormat, 30);
                // The key holds a hash of the device id rather than the raw id.
                String key = "ottai_history_holes_".concat(SensorUtil.hashKey(deviceId));
                SharedPreferences.Editor editor = Helpers.editPrefs(app, "tk.gardetor_preferences", 0);
                // An empty list removes the key, so no stale hole data stays behind. apply()
                // writes asynchronously.
                if (StringUtil.isBlank(holeData)) {
                    editor.remove(key);
                } else {
                    editor.putString(key, holeData);
                }
                editor.apply();
            }
        }
    }

    public final void readLiveGlucose(BluetoothGatt gatt, String reason) {
        // Without a session key nothing is read.
        if (!StringUtil.isBlank(sessionKey)) {
            Logger.debug("Ottai", "read live glucose reason=".concat(reason));
            if (readCharacteristic(gatt, SensorUtil.SERVICE_UUID, SensorUtil.READ_UUID)) {
                // A read that starts resets the retry count.
                this.liveReadRetries = 0;
                return;
            }
            if (phase == ConnectionState.STREAMING) {
                // Up to two retries, 1.5 s apart, then the activation fails. Outside STREAMING a
                // read that did not start is dropped without a retry.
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
        String normalizedScanAddress = SensorUtil.normalizeAddress(address);
        if (normalizedScanAddress != null) {
            // While an activation retry is pending, every scan address is judged by
            // probeActivationAddress, not by the stored address.
            if (activationRetryPending) {
                return probeActivationAddress(normalizedScanAddress, name);
            }
            String storedAddress = SensorUtil.normalizeAddress(deviceAddress);
            // Without an own address, the saved sensor's address is used. The comparison ignores
            // case.
            if (storedAddress == null) {
                SavedSensor savedSensor = SensorStore.lookupSavedSensor(Applic.appContext, deviceId);
                storedAddress = SensorUtil.normalizeAddress(savedSensor != null ? savedSensor.address : null);
            }
            if (storedAddress != null && normalizedScanAddress.equalsIgnoreCase(storedAddress)) {
                return true;
            }
        }
        return false;
    }

    public final void failActivation(String reason) {
        // Disconnect by address first, then drop the GATT, then set the provisional time.
        disconnectAddress(getStoredAddress());
        clearGatt(reason, true, distrustSession);
        setProvisionalActiveTime(250L, reason);
    }

    @Override
    public final boolean matchesScanResult(ScanResult result) {
        // Only while an activation retry is pending. Otherwise no scan result matches here.
        if (activationRetryPending) {
            Object address;
            try {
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
                // The scan record name comes first, then the device name. Either lookup may throw,
                // for example a SecurityException without Bluetooth permission, and is then
                // treated as no name.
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

    public final void rejectReading(GlucoseReading reading, float mmol, boolean live, String reason) {
        GlucoseRecord record = reading.record;
        Integer dataNo = record.dataNo;
        int raw = record.rawCurrent;
        RejectedReading rejected = new RejectedReading(mmol, raw);
        // Rejected readings are kept by dataNo together with their mmol and raw value.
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
        // The list is copied and cleared under its lock, and handled outside it. Records deferred
        // during handleCgmInfo therefore go to the next flush, not into this loop.
        synchronized (deferredCgmInfo) {
            allDeferred = CollectionUtil.toList(deferredCgmInfo);
            deferredCgmInfo.clear();
        }
        for (VerifiedRecord record : (Iterable<VerifiedRecord>) allDeferred) {
            byte[] payload = (byte[]) record.payload;
            handleCgmInfo("verified-" + (String) record.label, payload);
        }
    }

    @Override
    public final boolean isSensorBlocked() {
        return false;
    }

    @Override
    public final ManagedSensorSnapshot getLastReading(long maxAgeMs) {
        LastReadingData lastReadingData;
        // There is no reading when nothing was emitted yet or the last one is older than maxAgeMs.
        if (lastEmitTime == 0L || System.currentTimeMillis() - lastEmitTime > maxAgeMs) {
            lastReadingData = null;
        } else {
            float level;
            if (Applic.unit == 1) {
                float mmol = lastMmol;
                Float validMmol = mmol;
                // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities, so only a
                // finite, positive mmol is used. Otherwise mg/dL is converted: 180 mg/dL / 18 =
                // 10.0 mmol/L.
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
        // Failed updates and callbacks from a stale BluetoothGatt are ignored.
        if (!closed && status == 0 && gatt == this.gatt) {
            if (Logger.debugEnabled) {
                LogSink.appendAndLog(LogText.build(intervalMs, "conn params interval=", latency, " latency=", " timeout="), timeoutMs, "Ottai");
            }
            long currentTimeMillis = System.currentTimeMillis();
            boolean unstable;
            synchronized (connectionTimes) {
                // The copy is counted so the check does not iterate the live collection.
                List list = CollectionUtil.toList(connectionTimes);
                int recent = 0;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Only connection times within the last 900000 ms (15 min) are counted.
                        if (currentTimeMillis - ((Number) iterator.next()).longValue() <= 900000L && ++recent < 0) {
                            CountUtil.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                unstable = recent >= 2;
            }
            long lastUpdate = this.lastParamUpdate;
            int updates = this.paramUpdateCount;
            // At most two priority requests per instance, at least 20 s apart. They are sent only
            // when two or more connections fell in the last 15 minutes and the link is slow
            // (interval ≥ 100 or latency ≥ 2).
            if (unstable && updates < 2 && (intervalMs >= 100 || latency >= 2) && currentTimeMillis - lastUpdate >= 20000L) {
                this.lastParamUpdate = currentTimeMillis;
                this.paramUpdateCount++;
                LogSink.appendAndLog(LogText.build(intervalMs, "unstable link: holding fast conn params over interval=", latency, " latency=", " timeout="),
                        timeoutMs, "Ottai");
                try {
                    // Priority 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH.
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
        if (phase == ConnectionState.STREAMING && !StringUtil.isBlank(sessionKey)) {
            // Both flags are set before discoverServices is called, so they are already in place
            // when discovery completes.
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
            // If discovery starts, authTask is posted as a 10 s fallback. If discoverServices
            // returns false or throws, activation runs at once without the rediscovery.
            if ((Boolean) (discovering instanceof Failure ? fallback : discovering)) {
                handler.removeCallbacks(authTask);
                handler.postDelayed(authTask, 10000L);
            } else {
                activationPending = false;
                startActivation3(gatt);
            }
            // This also returns true when activation was started directly.
            return true;
        }
        Logger.warn("Ottai", "activation refused \u2014 not authenticated (phase=" + phase + ")");
        return false;
    }

    @Override
    public final SensorReading buildStatus(String name) {
        Integer missing = -1;
        Object zero = 0L;
        String deviceId = this.deviceId;
        Long lastTime = null;
        if (deviceId == null) {
            return null;
        }
        String requestedName;
        if (name != null && !StringUtil.isBlank(name)) {
            requestedName = name;
        } else {
            requestedName = null;
        }
        // Each status field is computed under its own catch with a fallback, so one failing getter
        // does not lose the whole status.
        Object idResult;
        try {
            idResult = getDeviceId();
        } catch (Throwable t) {
            idResult = new Failure(t);
        }
        String id = (String) (idResult instanceof Failure ? "" : idResult);
        StringUtil.isBlank(id);
        String hash = SensorUtil.hashKey(deviceId);
        // The hashed id is shown when available, otherwise the raw id.
        String shownId = StringUtil.isBlank(hash) ? deviceId : hash;
        String address = this.deviceAddress;
        String shownAddress = address == null ? "Unknown" : address;
        SourceType sourceType = SourceType.OTTAI;
        String serial = StringUtil.isBlank(id) ? "" : id;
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
                        String currentId = this.deviceId;
                        lastTime = SensorStore.findLastTime(app, currentId == null ? "" : currentId);
                    }
                    lastRecord = lastTime != null ? lastTime.longValue() : 0L;
                }
                // The end time is start plus an offset from the lifetime and the last record time.
                // That time comes from lastRecordTime, else the stored last time, else 0.
                end = SensorUtil.computeOffset(sensorInfo.lifetime, lastRecord) + start;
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
            // Streaming requires an open, authenticated STREAMING link with lastStatus below 4
            // that is not overdue. On an exception it falls back to whether a device is known.
            streamingResult = !closed && phase == ConnectionState.STREAMING && !StringUtil.isBlank(sessionKey) && lastStatus < 4
                    && !shouldReconnect(System.currentTimeMillis());
        } catch (Throwable t) {
            streamingResult = new Failure(t);
        }
        Boolean hasDevice = device != null;
        boolean streaming = (Boolean) (streamingResult instanceof Failure ? hasDevice : streamingResult);
        Object expiredResult;
        try {
            boolean expired;
            // lastStatus 4 or higher is always expired. Otherwise it is expired only after
            // warmupEnd has passed with no emission in the last 21600000 ms (6 h).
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
            if (warmupEnd <= 0L) {
                hours = -1;
            } else {
                long remaining = warmupEnd - System.currentTimeMillis();
                if (remaining <= 0L) {
                    hours = 0;
                } else {
                    // Whole hours, rounded down: 5.5 h left gives 5. It is -1 without a warmup end
                    // and 0 once it has passed.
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
            // It is -1 when no start time is known.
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
}
