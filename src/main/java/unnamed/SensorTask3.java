/*
 * Performs one deferred job for a GATT device callback, selected by taskId, so a single Runnable
 * class can be posted for polling, history paging, backfill, activation fallback and discovery
 * timeouts. Each job reads and mutates shared fields of that callback, such as phase, gatt,
 * sessionKey and the history cursors. Several jobs re-post a Runnable held by the callback through
 * its handler, and where removeCallbacks precedes postDelayed only one copy stays pending.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import tk.gardetor.Applic;

/**
 * {@link Runnable} for the tasks posted by OttaiGattCallback.
 * Branches on {@link #taskId}; constructor: (callback, taskId).
 */
public final class SensorTask3 implements Runnable {

    /**
     * Fixed at construction; selects the branch taken in run().
     */
    public final int taskId;
    public final OttaiGattCallback device;

    public SensorTask3(OttaiGattCallback device, int taskId) {
        this.taskId = taskId;
        this.device = device;
    }

    @Override
    public final void run() {
        OttaiGattCallback self = device;
        switch (taskId) {
            case 0:
                if (self.SerialNumber == null || StringUtils.isEmpty(self.SerialNumber) || self.closed || !self.addressConfirmed)
                    return;
                return;
            case 1:
                synchronized (self.lock) {

                }
                return;
            case 2: {
                // A failed guard returns without calling scheduleLivePoll, so the poll loop stops
                // until something else schedules it.
                if (self.closed || self.phase != ConnectionState.STREAMING || StringUtils.isEmpty(self.sessionKey) || self.lastStatus >= 4)
                    return;
                BluetoothGatt gatt = self.gatt;
                if (gatt == null)
                    return;
                long timeSinceNotification = System.currentTimeMillis() - self.lastNotifyTime2;
                // Reads only when no notification arrived within anchorTime ms. With anchorTime
                // 60000 and the last notification 20000 ms ago, nothing is read; a lastNotifyTime2
                // of zero or below always reads. Both branches reschedule after the full
                // anchorTime.
                if (self.lastNotifyTime2 > 0 && timeSinceNotification < self.anchorTime) {
                    // a recent notification makes this poll unnecessary
                    self.scheduleLivePoll(self.anchorTime);
                } else {
                    self.readLiveGlucose(gatt, "poll");
                    self.scheduleLivePoll(self.anchorTime);
                }
                return;
            }
            case 3: {
                if (self.closed || self.phase != ConnectionState.STREAMING || StringUtils.isEmpty(self.sessionKey) || self.lastStatus >= 4)
                    return;
                BluetoothGatt gatt = self.gatt;
                if (gatt == null)
                    return;
                // immediate live glucose poll after the history download
                self.readLiveGlucose(gatt, "post-history");
                self.scheduleLivePoll(self.anchorTime);
                return;
            }
            case 4: {
                ConnectionState connectionState = ConnectionState.STREAMING;
                if (self.closed)
                    return;
                BluetoothGatt gatt = self.gatt;
                boolean needsBeacon;
                // The RSSI read works as a keep-alive only while streaming with lastDataTime
                // unset, in the future, or 300000 ms or more old. Six minutes of silence triggers
                // a read, while two minutes only re-arms activationRetry.
                if (gatt == null || self.phase != connectionState) {
                    needsBeacon = false;
                } else {
                    long currentTime = System.currentTimeMillis();
                    long timeSinceRssi = self.lastDataTime;
                    if (timeSinceRssi <= 0L)
                        needsBeacon = true;
                    else {
                        long elapsed = currentTime - timeSinceRssi;
                        if (elapsed < 0L || elapsed >= 5L * 60L * 1000L)
                            needsBeacon = true;
                        else
                            needsBeacon = false;
                    }
                }
                if (!needsBeacon) {
                    if (!self.closed && self.phase == connectionState) {
                        self.handler.removeCallbacks(self.activationRetry);
                        self.handler.postDelayed(self.activationRetry, 5L * 60L * 1000L);
                    }
                    return;
                }
                boolean ok;
                try {
                    // A throw is treated like a false return, so the re-arm below still runs.
                    ok = gatt.readRemoteRssi();
                } catch (Throwable e) {
                    ok = false;
                }
                // Stamped even when the read could not start, so a failing read is tried at most
                // once every five minutes.
                self.lastDataTime = System.currentTimeMillis();
                if (!ok && Logger.enabled)
                    Logger.debug("Ottai", "rssi read could not start");

                if (!self.closed && self.phase == connectionState) {
                    self.handler.removeCallbacks(self.activationRetry);
                    self.handler.postDelayed(self.activationRetry, 5L * 60L * 1000L);
                }
                return;
            }
            case 5: {
                // A non-null lastError marks a chunked history download in progress and supplies
                // the reason label for each chunk.
                String reason = self.lastError;
                if (reason == null)
                    return;
                int start = self.historyNext;
                int end = self.historyEnd;
                int remaining = end - start;
                if (remaining <= 0) {
                    self.resetHistory();
                    return;
                }
                // Requests at most 270 records from historyNext. With next at 100 and end at 500,
                // this asks for 270 and moves the cursor to 370, leaving 130 for the next run.
                int count = remaining > 270 ? 270 : remaining;
                // A rejected request resets the whole download and schedules a check 5 s later.
                if (!self.requestHistory(reason + "-chunk", start, count, true)) {
                    Logger.warn("Ottai",
                            new StringBuilder().append("history chunk request failed reason=")
                                    .append(reason).append(" start=").append(start)
                                    .append(" count=").append(count).append(" end=").append(end).toString()
                    );

                    self.resetHistory();

                    self.scheduleCheck(5L * 1000L);
                    return;
                }
                self.historyNext = start + count;
                if (self.historyNext < end)
                    return;
                // Once the cursor reaches historyEnd, the download state is cleared, historyStart
                // returns to -1 and the power lock is released.
                self.lastError = null;
                self.historyNext = 0;
                self.historyEnd = 0;
                self.historyStart = -1;
                PowerLock.release();
                return;
            }
            case 6: {
                // Runs only when lastStatus is 4 or more, the range that the guards of cases 2 and
                // 3 exclude.
                if (self.closed || self.lastStatus < 4 || self.phase != ConnectionState.STREAMING || StringUtils.isEmpty(self.sessionKey))
                    return;
                // While an activation step other than NONE or DONE is underway, it tries again in
                // one second.
                if (self.activationStep != ActivationStep.NONE && self.activationStep != ActivationStep.DONE) {
                    self.handler.postDelayed(self.endedLiveRunnable, 1_000L);
                    return;
                }
                // The backfill ends one past the highest live dataNo, so 500 gives 501; a maximum
                // of -1 or below is skipped.
                int dataNo = self.maxLiveDataNo + 1;
                if (dataNo > 0) {
                    BackfillResult result = self.requestRoomBackfill(dataNo, true, -1);
                    Logger.debug("Ottai",
                            new StringBuilder().append("ended history backfill endExclusive=")
                                    .append(dataNo).append(" issued=").append(result.issued).toString()
                    );
                }
                return;
            }
            case 7:
                // Requires lastStatus exactly 3, a deviceId and no bond request, while streaming
                // with a session key.
                if (self.closed || self.phase != ConnectionState.STREAMING || StringUtils.isEmpty(self.sessionKey) || self.lastStatus != 3 || self.bondRequested || self.deviceId == null)
                    return;
                long lifetimeMs = self.resolveLifetimeMs();
                // resolveLifetimeMs is used as a start timestamp: age is now minus that value, or
                // -1 when the value is not positive.
                Long lifetime = lifetimeMs > 0L ? Long.valueOf(lifetimeMs) : null;
                long sensorAgeMs = (lifetime != null) ? (System.currentTimeMillis() - lifetime.longValue()) : -1L;
                boolean sensorYoungerThan3Min = 0L <= sensorAgeMs && sensorAgeMs < 3L * 60L * 1000L;
                // In the first three minutes the backfill waits out the remainder: an age of 70000
                // ms defers ledgerRunnable by 110000 ms, logged as 110 s.
                if (sensorYoungerThan3Min) {
                    long remainingMs = 3L * 60L * 1000L - sensorAgeMs;
                    long remainingSec = remainingMs / 1000L;
                    long sensorAgeSec = sensorAgeMs / 1000L;
                    Logger.debug("Ottai",
                            new StringBuilder().append("initial history backfill deferred ")
                                    .append(remainingSec).append("s — sensor is ")
                                    .append(sensorAgeSec).append("s old").toString()
                    );

                    self.handler.removeCallbacks(self.ledgerRunnable);
                    self.handler.postDelayed(self.ledgerRunnable, remainingMs);
                    return;
                }
                long calAnchor = self.getReferenceTime();
                // minutes since the reference time
                int calMinutes = calAnchor > 0L ? (int) ((System.currentTimeMillis() - calAnchor) / (60L * 1000L)) : 0;
                // calBackoff is the reference-time minutes minus two, floored at 0, so 47 minutes
                // gives 45. The newest dataNo to backfill is the larger of that and maxLiveDataNo.
                int calBackoff = Math.max(0, calMinutes - 2);
                int glucoseLatency = Math.max(self.maxLiveDataNo, calBackoff);
                // With no basis from either source, it probes a live read and re-posts itself in 5
                // s, stopping once retryCount2 reaches 4.
                if (glucoseLatency <= 0) {
                    if (self.retryCount2 >= 4) {
                        Logger.warn("Ottai",
                                new StringBuilder().append("initial history backfill gave up — no dataNo basis after ")
                                        .append(self.retryCount2).append(" attempts").toString()
                        );
                        return;
                    }
                    self.retryCount2++;
                    BluetoothGatt probeGatt = self.gatt;
                    if (probeGatt != null) {
                        try {
                            self.readLiveGlucose(probeGatt, "initial-history-probe");
                        } catch (Throwable e) {
                            // a failed probe is retried by the next run
                        }
                    }
                    self.handler.postDelayed(self.ledgerRunnable, 5_000L);
                    return;
                }
                // With no known activation start, anchors the stream at the reference time plus
                // glucoseLatency minutes; a latency of 45 adds 2700000 ms.
                if (self.activationStart <= 0L) {
                    long derivedStart = self.getReferenceTime();
                    if (derivedStart > 0L)
                        self.applyStreamAnchor("initial-history", false, derivedStart + (long) glucoseLatency * 60L * 1000L, glucoseLatency);
                }
                int backfillEnd = glucoseLatency;
                int maxLive = self.maxLiveDataNo;
                int fallbackEnd;
                if (maxLive < 0 || backfillEnd < 0 || maxLive <= backfillEnd + 0x78) {
                    fallbackEnd = maxLive;
                } else {
                    fallbackEnd = -1;
                }
                // True only when calBackoff is positive and at least maxLiveDataNo. A live maximum
                // of 30 and a calBackoff of 45 give backfillEnd 45 with the fallback set.
                boolean useFallback = calBackoff > 0 && self.maxLiveDataNo <= calBackoff;
                BackfillResult backfillResult = self.requestRoomBackfill(backfillEnd, useFallback, fallbackEnd);
                boolean issued = backfillResult.issued;
                Logger.debug("Ottai",
                        new StringBuilder().append("initial history backfill newest=")
                                .append(backfillEnd).append(" previous=").append(fallbackEnd)
                                .append(" issued=").append(issued).toString()
                );
                return;
            case 8: {
                int liveMax = self.maxLiveDataNo;
                Integer liveMaxBoxed = liveMax > 0 ? liveMax : null;
                if (liveMaxBoxed == null)
                    return;
                int maxDataNo = liveMaxBoxed;

                // Requests up to 0x3C records ending at the live maximum, clamped at 0. A maximum
                // of 40 gives start 0 and length 40; a maximum of 500 gives start 440 and length
                // 60.
                int requestStart = maxDataNo - 0x3C;
                if (requestStart < 0)
                    requestStart = 0;
                int requestLen = maxDataNo - requestStart;
                self.requestHistoryChunked(requestStart, "empty-live", requestLen);
                return;
            }
            case 9: {
                // Stops without an app context or serial number, when pairing materials are
                // already stored, or when no device version is saved. Otherwise it runs
                // TaskRunnable mode 2 on a new daemon thread.
                Applic app = Applic.appContext;
                if (app == null)
                    return;
                String deviceId = self.SerialNumber;
                if (deviceId == null)
                    return;
                PairingSnapshot snapshot = Constants.loadMaterials(app, deviceId);
                if (BoundsUtils.notNull(snapshot.materials) != null) {
                    Logger.debug("Ottai", "bindV3 skipped: materials already saved");
                    return;
                }
                String deviceVersion = Constants.readDeviceVersion(app, deviceId);
                if (deviceVersion == null || StringUtils.isEmpty(deviceVersion)) {
                    Logger.warn("Ottai", "bindV3 skipped: no validated deviceVersion yet");
                    return;
                }
                Thread thread = new Thread(new TaskRunnable(self, app, deviceId, deviceVersion, 2));
                thread.setDaemon(true);
                thread.start();
                return;
            }
            case 10: {
                Boolean result;
                // A thrown exception counts as false, so onActivationFailed handles both kinds of
                // failure.
                try {
                    result = self.activateSensor();
                } catch (Throwable t) {
                    result = Boolean.FALSE;
                }
                boolean activated = result;
                if (!activated) {
                    self.onActivationFailed("could not resume lifetime negotiation after authentication");
                }
                return;
            }
            case 11: {
                if (self.closed || self.phase != ConnectionState.STREAMING || StringUtils.isEmpty(self.sessionKey))
                    return;
                // gapLength serves as the exclusive end of the pending chunk [gapStart,
                // gapLength); an end of 0 or less means no chunk is pending.
                int chunkEnd = self.gapLength;
                int chunkStart = self.gapStart;
                if (chunkEnd <= 0)
                    return;
                if (chunkStart < 0 || chunkEnd <= chunkStart) {
                    self.retryCount = 0;
                    self.scheduleStatusCheck();
                    return;
                }

                // Allows up to three re-requests per chunk. With retryCount at 2, this run logs
                // retry 3/3, and the next stalled run takes the else branch and records the hole.
                if (self.retryCount < 3) {
                    self.retryCount++;
                    Logger.warn("Ottai",
                            new StringBuilder().append("history page watchdog: no progress for chunk [")
                                    .append(chunkStart).append(",").append(chunkEnd)
                                    .append(") — retry ").append(self.retryCount).append("/").append(3).toString()
                    );

                    boolean retryResult = self.requestHistory("watchdog-retry", chunkStart,
                            chunkEnd - chunkStart, true);
                    // If the retry cannot be sent, the chunk goes straight to the hole ledger and
                    // retryCount is left as it is.
                    if (!retryResult) {
                        self.addHistoryHole(chunkStart, chunkEnd);

                        self.scheduleStatusCheck();
                    }
                } else {
                    int attempts = self.retryCount;
                    Logger.error("Ottai",
                            new StringBuilder().append("history page watchdog: chunk [").append(chunkStart)
                                    .append(",").append(chunkEnd)
                                    .append(") failed after ").append(attempts)
                                    .append(" retries — recorded in the hole ledger for a later retry").toString()
                    );
                    self.retryCount = 0;
                    self.addHistoryHole(chunkStart, chunkEnd);
                    self.scheduleStatusCheck();
                }
                return;
            }
            case 12: {
                // Retries a hole only when nothing else is fetching: gapLength is 0 or less,
                // lastError is null and lastStatus is at least 3.
                if (self.closed || self.phase != ConnectionState.STREAMING || StringUtils.isEmpty(self.sessionKey)
                        || self.lastStatus < 3 || self.gapLength > 0 || self.lastError != null)
                    return;
                HistoryHole hole;
                // Copies the first hole under historyLock so the request below uses fixed values
                // without holding the lock.
                synchronized (self.historyLock) {
                    HistoryHole first = (HistoryHole) CollectionUtils.firstOrNull(self.historyHoles);
                    hole = first != null ? new HistoryHole(first.start, first.end, first.attempt) : null;
                }
                if (hole == null)
                    return;
                HashUtils.logAppended(new StringBuilder().append("hole retry [").append(hole.start).append(",")
                        .append(hole.end).append(") attempt="), hole.attempt, "Ottai");
                self.requestHistoryChunked(hole.start, "hole-retry", hole.end - hole.start);
                return;
            }
            case 13:
                if (self.closed || self.phase == ConnectionState.IDLE)
                    return;
                long now = System.currentTimeMillis();
                // When shouldReconnect declines, only the notify timeout is re-armed.
                if (!self.shouldReconnect(now)) {
                    self.scheduleNotifyTimeout();
                } else {
                    if (self.phase == ConnectionState.CONNECTING)
                        self.retryStage++;
                    // Idle time runs from the later of authTime and lastPacketTime, clamped at 0,
                    // so 95400 ms is reported as 95 s.
                    long lastActivity = Math.max(self.authTime, self.lastPacketTime);
                    long idleMs = now - lastActivity;
                    if (idleMs < 0L)
                        idleMs = 0L;
                    long idleSec = idleMs / 1000L;
                    self.failActivation("no GATT activity for " + idleSec + "s");
                }
                return;
            case 14: {
                String pendingAddress;
                // Everything runs under the callback's monitor, including the reconnect calls. If
                // already activated, it only checks again in two minutes.
                synchronized (self) {
                    if (self.closed || !self.activationRetryPending)
                        return;
                    if (self.activated) {
                        self.handler.postDelayed(self.activationRetryTask, 2L * 60L * 1000L);
                        return;
                    }
                    // Prefers activationToken, otherwise resolveAddress(). The flags and queues
                    // are cleared either way, but a null address skips storing the address and
                    // reconnecting.
                    pendingAddress = self.activationToken != null ? self.activationToken
                            : self.resolveAddress();
                    self.activationRetryPending = false;
                    self.addressConfirmed = false;
                    self.pendingWrite = true;
                    self.clearHistoryQueue();
                    if (pendingAddress != null) {
                        self.activationAddress = pendingAddress;
                        self.address = pendingAddress;
                    }
                    self.holeSet.clear();
                    Logger.warn("Ottai",
                            new StringBuilder().append("abandoning activation candidate discovery (no matching advertisement within timeout); falling back to direct connect address=")
                                    .append(pendingAddress).toString()
                    );
                    PowerLock.release();
                    if (pendingAddress != null) {
                        self.connectToStoredAddress();
                        self.connect(0L);
                    }
                }
                return;
            }
            case 15: {
                BluetoothGatt gatt = self.connectedGatt;
                // Acts only for a GATT that is both connectedGatt and gatt, while DISCOVERING and
                // not awaiting authentication. Clearing connectedGatt stops this handoff from
                // running twice.
                if (gatt == null || gatt != self.gatt || self.authPending || self.phase != ConnectionState.DISCOVERING)
                    return;
                self.handler.removeCallbacks(self.mtuTimeout);
                self.connectedGatt = null;
                // authPending is set before discoverServices and rolled back if discovery does not
                // start, with another attempt scheduled 800 ms later.
                self.authPending = true;

                Boolean discoveryStarted;
                try {
                    discoveryStarted = gatt.discoverServices();
                } catch (Throwable e) {
                    discoveryStarted = Boolean.FALSE;
                }
                boolean started = discoveryStarted;
                Logger.debug("Ottai", "discoverServices() started=" + started);
                if (!started) {
                    self.authPending = false;
                    self.scheduleServiceDiscovery(gatt, 800L);
                    return;
                }
                self.handler.removeCallbacks(self.authTask);
                self.handler.postDelayed(self.authTask, 10_000L);
                return;
            }
            case 16:
                // && binds tighter than ||, so this fails activation only when open with a gatt
                // and either discovery is still awaited (DISCOVERING with authPending) or an
                // activation is pending.
                if (self.closed || self.gatt == null || (self.phase != ConnectionState.DISCOVERING || !self.authPending) && !self.activationPending)
                    return;
                self.failActivation("service discovery callback timeout");
                return;
            default:
                // Any other taskId reconnects at once unless the callback is closed.
                if (!self.closed)
                    self.connect(0L);
                return;
        }
    }
}
