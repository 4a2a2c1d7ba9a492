package unnamed;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import tk.gardetor.Applic;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class OttaiGattCallback extends SuperGattCallback implements ConnectionListener, BleDataListener {
    public volatile int historyNext;
    public volatile int historyEnd;
    public volatile boolean bondRequested;
    public volatile boolean diffDeferred;
    public volatile byte[] appNonce;
    public boolean authSent;
    public volatile boolean addressConfirmed;
    public volatile BluetoothGatt connectedGatt;
    public volatile long lastEmitTime;
    public volatile long nextAnchorTime;
    public volatile int lastAcceptedRaw;
    public volatile int activationAttempt;
    public volatile long peakRecordTime;
    public volatile boolean activationSequenceStarted;
    public volatile boolean hasBackfill;
    public volatile String activationAddress;
    public volatile boolean activationRetryPending;
    public volatile boolean sessionLive;
    public volatile long lastDataTime;
    public volatile boolean pendingWrite;
    public volatile long activationStart;
    public volatile String bleName;
    public volatile long authTime;
    public volatile long lastNotifyTime;
    public volatile long lastBondTime;
    public volatile boolean attemptStarted;
    public volatile int characteristicIndex;
    public volatile boolean authPending;
    public int cycleCount;
    public volatile long commandSentTime;
    public volatile long activationTime;
    public volatile long lastWriteTime;
    public volatile long fallbackTimeMs;
    public volatile long lastHistoryMark;
    public volatile long lastHistoryRequest;
    public volatile boolean backfillIssued;
    public volatile int recordSize;
    public volatile ArrayList authKeys;
    public volatile String lastError;
    public volatile ConnectionState phase = ConnectionState.IDLE;
    public final Handler handler;
    public final ConnectionTimes connectionTimes;
    public volatile SensorInfo2 sensorInfo;
    public volatile byte[] authToken;
    public volatile byte[] deviceKeyA;
    public final Object lock;
    public volatile byte[] authChallenge;
    public volatile String activationToken;
    public volatile List activationDurations;
    public final LinkedHashSet holeSet;
    public final ArrayList pendingHistory;
    public volatile int lastStatus;
    public volatile int historyStart;
    public final Object historyLock;
    public final ArrayList historyHoles;
    public volatile int lastAcceptedDataNo;
    public volatile float lastAcceptedMmol;
    public volatile int peakDataNo;
    public volatile int maxLiveDataNo;
    public final DelayedTask cancelActivationTask;
    public final DelayedTask backfillCheckTask;
    public final DelayedTask notifyTimeout;
    public final DelayedTask mtuTimeout;
    public final DelayedTask authTask;
    public final DelayedTask bootTask;

    /**
     * Requests history [start, start+count). Negative start, non-positive count and counts above
     * 65535 are rejected. "manual", "room-backfill" and "hole-retry" bypass the 60 s throttle.
     * Other reasons return false if less than 60 s have passed since lastHistoryRequest.
     */
    public final boolean requestHistoryChunked(int start, String reason, int count) {
        if (start < 0 || count <= 0) {
            return false;
        }
        if (count > 65535) {
            AppLog.warn("Ottai", "history request too large reason=" + reason + " start=" + start + " count=" + count);
            return false;
        }
        final boolean urgent = reason.equals("manual") || reason.equals("room-backfill") || reason.equals("hole-retry");
        long currentTimeMillis = System.currentTimeMillis();
        if (urgent || currentTimeMillis - this.lastHistoryRequest >= 60000L) {
            resetHistory();
            // Only these reasons record the full range as a hole before requesting; "manual" does
            // not.
            if (reason.equals("hole-retry") || reason.equals("room-backfill") || reason.equals("post-live")) {
                recordHistoryHole(start, start + count);
            }
            // At most 270 records go out first, and the rest is tracked by historyNext/historyEnd.
            // For start=100 and count=600, the first request covers 100..369, historyNext=370 and
            // historyEnd=700.
            final int firstCount = Math.min(count, 270);
            boolean result = requestHistory(reason, start, firstCount, urgent);
            if (result && firstCount < count) {
                this.lastError = reason;
                this.historyNext = start + firstCount;
                this.historyEnd = start + count;
                this.historyStart = start;
                int next = this.historyNext;
                AppLog.info("Ottai", "history chunked reason=" + reason + " start=" + start + " count=" + count
                        + " first=" + firstCount + " next=" + next);
                SyncNotifier.changed();
            }
            // scheduleBackfillCheck only posts when holes exist, so a failed "manual" request with
            // no holes is not retried here.
            if (!result) {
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
        if (connectionState != ConnectionState.IDLE && !shouldReconnect(now)) {
            return true;
        }
        if (this.phase != ConnectionState.IDLE || this.bluetoothGatt != null || this.pendingGatt != null) {
            // Age is taken from the later of authTime and connectTime and clamped at 0 for the
            // log. For example, 95000 ms shows as "95s".
            long age = now - Math.max(authTime, connectTime);
            clearGatt("generic reconnect after stale activity age=" + (age < 0L ? 0L : age) / 1000L + "s", true,
                    activationSequenceStarted);
        }
        return connect(0L);
    }

    /**
     * Issues at most one room backfill until backfillIssued is cleared. If the previous data
     * number is known and no diff was deferred, it fetches previous+1..live-1. Otherwise it
     * compares stored timestamps with one-minute slots counted from activationStart. It returns
     * NONE when already issued, when live <= 0 or when there is no sensorId.
     */
    public final BackfillResult requestRoomBackfill(int live, boolean observed, int previous) {
        BackfillResult none = BackfillResult.NONE;
        if (!backfillIssued && live > 0) {
            String sensorId = this.sensorId;
            if (sensorId != null) {
                boolean deferred = diffDeferred;
                int missing = 0;
                if (previous >= 0 && !deferred) {
                    // Example: previous=40 and live=50 request 9 records starting at 41.
                    int count = live - previous - 1;
                    if (count <= 0) {
                        // Nothing is missing. It is marked done only when observed, so an
                        // unobserved call can try again later.
                        if (observed) {
                            backfillIssued = true;
                        }
                        AppLog.info("Ottai", "skip history reason=room-backfill previous=" + previous + " live=" + live
                                + " observed=" + observed);
                        return none;
                    }
                    boolean issued = requestHistoryChunked(previous + 1, "room-backfill", count);
                    if (issued) {
                        backfillIssued = true;
                    }
                    return new BackfillResult(issued, false);
                }
                long anchor = this.activationStart;
                if (anchor > 0L) {
                    // The window runs from 30 s before the anchor to 60 s past now. Its start is
                    // clamped at 0 and its end is kept at least at the anchor.
                    long windowEnd = System.currentTimeMillis() + 60000L;
                    long windowStart = anchor - 30000L;
                    long[] storedTimestamps = HistorySyncAccess.getHistoryTimestampsForSensorOrNull(sensorId,
                            windowStart >= 0L ? windowStart : 0L, windowEnd < anchor ? anchor : windowEnd);
                    // Null means stored history can't be read yet. diffDeferred makes the next
                    // call skip the previous-number path and try the diff again.
                    if (storedTimestamps == null) {
                        diffDeferred = true;
                        AppLog.debug("Ottai", "history diff unavailable \u2014 deferring backfill live=" + live);
                        return new BackfillResult(false, true);
                    }
                    diffDeferred = false;
                    // With no stored readings, every slot from 0 to live-1 is requested.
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
                        // Rounds to the nearest one-minute slot, so a reading 89 s after the
                        // anchor gives (89000+30000)/60000 = 1. Readings outside 0..live-1 are
                        // ignored. Slot indices are used directly as history record numbers below.
                        int slot = (int) ((timestamp - anchor + 30000L) / 60000L);
                        if (slot >= 0 && slot < live) {
                            present[slot] = true;
                        }
                    }
                    ArrayList<IndexRange> gaps = new ArrayList<>();
                    int index = 0;
                    // Gaps are half-open ranges [start, end) of slots with no reading.
                    while (index < live) {
                        if (present[index]) {
                            index++;
                            continue;
                        }
                        int end;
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
                        // Keep merging the closest pair while there are more than 8 gaps or the
                        // closest pair is at most 5 slots apart. Merging also re-fetches the
                        // stored slots between the two gaps, so [2,4) and [7,9) (distance 3)
                        // become [2,9).
                        if (closest < 0 || minDistance > 5 && gaps.size() <= 8) {
                            break;
                        }
                        int next = closest + 1;
                        gaps.set(closest, new IndexRange(gaps.get(closest).start, gaps.get(next).end));
                        gaps.remove(next);
                    }
                    // No gaps means every slot already has a reading, so the backfill counts as
                    // done.
                    if (gaps.isEmpty()) {
                        backfillIssued = true;
                        return new BackfillResult(false, true);
                    }
                    IndexRange head = (IndexRange) CollectionUtils.first(gaps);
                    // Only the first gap is requested now. The others are kept as history holes.
                    for (IndexRange gap : (List<IndexRange>) CollectionUtils.tail(gaps)) {
                        recordHistoryHole(gap.start, gap.end);
                    }
                    int headStart = head.start;
                    boolean issued = requestHistoryChunked(headStart, "room-backfill", head.end - headStart);
                    if (issued) {
                        backfillIssued = true;
                    } else {
                        scheduleBackfillCheck(5000L);
                    }
                    // missing is summed over merged gaps, so it includes stored slots swallowed by
                    // merging.
                    int storedCount = storedTimestamps.length;
                    int gapCount = gaps.size();
                    for (IndexRange gap : gaps) {
                        missing += gap.end - gap.start;
                    }
                    AppLog.info("Ottai", "history diff live=" + live + " stored=" + storedCount + " gaps=" + gapCount
                            + " missing=" + missing + " head=[" + head.start + "," + head.end + ") issued=" + issued);
                    return new BackfillResult(issued, true);
                }
                // Without an activation anchor, slots can't be placed, so the diff is deferred.
                diffDeferred = true;
                AppLog.warn("Ottai", "history diff missing stream anchor \u2014 deferring backfill live=" + live);
                return new BackfillResult(false, true);
            }
        }
        return none;
    }

    @Override
    public final String getDeviceId() {
        String noDataString = getStringOrDefault(2131953154, "Loss of signal");
        boolean signalLoss = ObjectUtils.areEqual(lastErrorMessage, "Loss of signal")
                || ObjectUtils.areEqual(lastErrorMessage, noDataString);

        if (!shouldReconnect(System.currentTimeMillis())) {
            if (lastStatus >= 4) {
                return getStringOrDefault(2131953803, "Expired or ended");
            }

            if (activationSequenceStarted) {
                if (hasBackfill
                        && StringParse.equals(NfcScanState.lastSerial, SensorUtil.normalizeId(sensorId), true)) {
                    return getStringOrDefault(2131953767, "Wake sensor with NFC");
                }
                // Kept at least 1 so an empty duration list shows "(1/1)".
                int attemptCount = activationDurations.size();
                if (attemptCount < 1) {
                    attemptCount = 1;
                }
                long durationBuffer;
                Long d = (Long) CollectionUtils.getOrNull(activationAttempt, activationDurations);
                if (d != null) {
                    durationBuffer = d;
                } else {
                    // Falls back to the sensor lifetime, then to 1296000000 ms = 15 days.
                    long lifetime = sensorInfo.lifetimeMs;
                    durationBuffer = lifetime > 0L ? lifetime : 1296000000L;
                }
                // Truncates, so 14.9 days shows as 14.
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
            // commandSentTime <= 0 means no command has been sent yet.
            if (status >= 0 && status < 3 && commandSentTime <= 0L) {
                return getStringOrDefault(2131953805, "Ready to activate");
            }
            // This relies on the declaration order of ConnectionState. Reordering its constants
            // changes which text each phase shows. Under signal loss, ordinals 0 and 1 fall
            // through to the loss-of-signal text.
            int ordinal = phase.ordinal();
            if (ordinal == 0) {
                if (!signalLoss) {
                    if (addressConfirmed
                            && StringParse.equals(NfcScanState.lastSerial, SensorUtil.normalizeId(sensorId), true)) {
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
                        // Warmup ends 600000 ms (10 min) after resolveLifetimeMs(). Minutes round
                        // up, so 61 s left shows "2m left". A non-positive base gives -1, which
                        // skips this text.
                        remainingTime = lifetimeStart + 600000L - now;
                        if (remainingTime < 0L) {
                            remainingTime = 0L;
                        }
                    }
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
                BranchGuard.unexpected();
                return null;
            }
        }
        return noDataString;
    }

    /**
     * Reloads the persisted per-sensor state. It does nothing without a sensorId.
     */
    public final void restoreState(Context context) {
        String sid = this.sensorId;
        if (sid == null) {
            return;
        }

        this.sensorInfo = SensorRepository.loadSensorInfo(context, sid);

        long startSeconds = sensorInfo.startMs / 1000L;
        ContinuityBaseline baseline = null;
        long fallbackStart = 0L;
        if (startSeconds >= 946684800L) {
            Object outcome;
            try {
                // Tries the capacity variant first and falls back to the plain shell when it
                // returns 0.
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
                        AppLog.warn("Ottai", "repairing seconds-unit native start for ".concat(sid));
                        Natives.rebaseDirectStreamWindow(sid, startSeconds);
                    }
                }
                outcome = UnitValue.INSTANCE;
            } catch (Throwable throwable) {
                outcome = new Failure(throwable);
            }
            Throwable failure = ResultUtil.exceptionOrNull(outcome);
            if (failure != null) {
                AppLog.error("Ottai", "repair seconds-unit native start", failure);
            }
        }
        // A known start clears the stored fallback start, leaving fallbackTimeMs at 0.
        if (this.sensorInfo.startMs > 0L) {
            SensorRepository.storeFallbackStart(context, sid, 0L);
        } else {
            fallbackStart = SensorRepository.loadFallbackStart(context, sid);
        }
        this.fallbackTimeMs = fallbackStart;

        this.authKeys = OttaiKeys.decodeKeys(sensorInfo.keyData);

        this.lastWriteTime = SensorRepository.loadLastWriteTime(context, sid);

        // -1 when no data number has been stored.
        this.maxLiveDataNo = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getInt("ottai_last_datano_".concat(SensorUtil.normalizeId(sid)), -1);

        this.recordSize = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getInt("ottai_record_size_".concat(SensorUtil.normalizeId(sid)), 0);

        // The hole list is replaced under historyLock so readers never see it half-filled.
        synchronized (historyLock) {
            historyHoles.clear();
            for (TupleRecord row : (List<TupleRecord>) SensorRepository.loadHistoryHoles(context, sid)) {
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
            if (parts.size() == 4) {
                Integer dataNo = StringParse.toIntOrNull((String) parts.get(0));
                if (dataNo != null) {
                    Long time = StringParse.toLongOrNull((String) parts.get(1));
                    if (time != null) {
                        Float mmol = FloatParse.toFloatOrNull((String) parts.get(2));
                        if (mmol != null && Math.abs(mmol.floatValue()) <= Float.MAX_VALUE) {
                            Integer raw = StringParse.toIntOrNull((String) parts.get(3));
                            if (raw != null) {
                                baseline = new ContinuityBaseline(time.longValue(), dataNo.intValue(), mmol.floatValue(), raw.intValue());
                            }
                        }
                    }
                }
            }
        }

        if (baseline != null) {
            this.lastAcceptedDataNo = baseline.dataNo;
            this.nextAnchorTime = baseline.time;
            this.lastAcceptedMmol = baseline.mmol;
            this.lastAcceptedRaw = baseline.raw;
            this.peakDataNo = baseline.dataNo;
            this.peakRecordTime = baseline.time;
        }

        Object token;
        try {
            token = OttaiKeys.loadToken(SensorUtil.normalizeId(sid));
        } catch (Throwable throwable) {
            token = new Failure(throwable);
        }
        byte[] empty = new byte[0];
        // A failed token load yields an empty array, never null.
        this.authToken = (byte[]) (token instanceof Failure ? empty : token);

        ensureNativePresenceShell2("restore");
    }

    @Override
    public final boolean matchesDevice(String deviceName) {
        String serial = SensorRepository.lookupSerial(Applic.appContext, deviceName);
        String sid = this.sensorId;
        if (serial != null) {
            return SensorUtil.matchesSerial(serial, sid);
        }
        return SensorUtil.matchesSerial(deviceName, sid);
    }

    public final void scheduleNotifyTimeout() {
        // Each call pushes the 30 s timeout back.
        Handler handler = this.handler;
        DelayedTask notifyTimeout = this.notifyTimeout;
        handler.removeCallbacks(notifyTimeout);
        handler.postDelayed(notifyTimeout, 30000L);
    }

    public final void scheduleBackfillCheck(long delayMs) {
        // Any pending check is always cancelled and is reposted only while holes exist.
        handler.removeCallbacks(backfillCheckTask);
        boolean z;
        synchronized (historyLock) {
            z = !historyHoles.isEmpty();
        }
        if (z) {
            handler.postDelayed(backfillCheckTask, delayMs);
        }
    }

    public final long getWarmupEndTime() {
        // Returns 0 without a reference time. The lifetime base is lastWriteTime, then the stored
        // write time, then 0.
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
                String sid = this.sensorId;
                stored = SensorRepository.loadLastWriteTime(applic, sid == null ? "" : sid);
            }
            if (stored != null) {
                base = stored;
            }
        }
        return SensorUtil.activeLifetimeMs(sensorInfo.lifetimeMs, base) + referenceTime;
    }

    public final void scheduleCancelActivation(long delayMs) {
        // Armed only while streaming, open and holding a non-blank token. The delay is clamped to
        // 5 s..1 h.
        if (!closed && phase == ConnectionState.STREAMING && !StringUtils.isBlank(activationToken)) {
            handler.removeCallbacks(cancelActivationTask);
            handler.postDelayed(cancelActivationTask, RangeUtils.coerceIn(delayMs, 5000L, 3600000L));
        }
    }

    @Override
    public final void setDeviceAddress(String address) {
        // While an activation retry is pending, the argument is ignored in favour of
        // activationAddress, then the current deviceAddress. It is used only when both are null.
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

    public final void scheduleReconnect(long delayMs, String reason) {
        if (closed) {
            return;
        }
        AppLog.info("Ottai", "reconnect: ".concat(reason));
        // Replaces any pending boot task, so only the latest delay counts.
        handler.removeCallbacks(bootTask);
        handler.postDelayed(bootTask, delayMs);
    }

    public final void scheduleMtuTimeout(BluetoothGatt gatt, long timeoutMs) {
        // Ignores a gatt that isn't current, a phase other than discovering, or a pending auth.
        if (gatt != this.bluetoothGatt || this.phase != ConnectionState.DISCOVERING || this.authPending) {
            return;
        }
        connectedGatt = gatt;
        handler.removeCallbacks(mtuTimeout);
        handler.postDelayed(mtuTimeout, timeoutMs);
    }
}
