/*
 * Runs the timed jobs of one AnytimeConnection on its Handler, with taskId choosing the job. The
 * jobs are the no-data, connect, discovery and CCCD watchdogs, periodic fallback pulls and
 * telemetry checks, history backfill and its timeouts, protocol-response timeouts, CT5 catch-up,
 * post-init startup, and draining the write queue. The jobs read and change the owner's shared
 * fields (state, closed, backfill and pull flags, write queue) and usually reschedule themselves
 * or a sibling task through conn.handler. Backfill runs as a loop: task 3 sends one pull and sets
 * historyPullPending. Tasks 4 and 5 clear that flag on timeout and post backfillTask again.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import java.util.ArrayList;

/**
 * The owner holds named instances such as backfillTask, writeTask and historyPullTimeoutTask and
 * posts them again and again. Because the same object is reposted, handler.removeCallbacks on a
 * held instance cancels its pending run before it is re-armed.
 */
public final class ConnectionTask implements Runnable {
    public final int taskId;
    public final AnytimeConnection owner;

    public ConnectionTask(AnytimeConnection owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    /**
     * Handles a history pull that got no answer. It drops the pending request and works out the
     * range that was being pulled. Then it either switches to single-record pulls, retries with a
     * growing delay, or, on CT5 after three single-record timeouts, defers the range to
     * deferHistoryRange.
     */
    private final void handlePullTimeout() {
        AnytimeConnection conn = this.owner;
        Long pullTimeoutRetryDelayMsValue;
        // The method does nothing once the connection is closed, backfill has stopped, or no pull
        // is marked pending, so a timeout that fires late has no effect.
        if (conn.closed || !conn.backfillActive || !conn.historyPullPending) {
            return;
        }
        conn.setPendingRequest(null);
        // The pull began one past lastBackfilledId, which task 3 sets just before each pull, so
        // this recomputes the same start id; a negative result is clamped to 0.
        int startId = conn.lastBackfilledId;
        int i = startId + 1;
        if (i < 0) {
            i = 0;
        }
        // count2 is at least 1, even if historyPullCount has already been reset to 0.
        int count2 = conn.historyPullCount;
        if (count2 < 1) {
            count2 = 1;
        }
        // The end of the timed-out range is i + count2, capped at backfillStopBefore. For example,
        // i=100 and count2=15 give 110 when stopBefore is 110, and 115 when stopBefore is 200.
        int range2EndId = i + count2;
        int endId3 = conn.backfillStopBefore;
        if (endId3 <= range2EndId) {
            range2EndId = endId3;
        }

        boolean batch2 = conn.historyPullBatched;
        Logger.warn("Anytime", "History pull timeout at id=" + i + " count=" + count2 + " series=" + batch2);
        // On CT5 the link is kept alive and the pull state is reset here. Every CT5 branch ends by
        // releasing PowerUtil and returning, so the generic reset at the end of the method does
        // not run for CT5.
        if (conn.isCt5()) {
            conn.keepGattAlive();
            conn.clearHistoryPull();
            conn.historyPullPending = false;
            conn.historyPullCount = 0;
            conn.historyPullBatched = false;
            // A multi-record pull that timed out sets singleRecordFallback, which task 3 checks
            // for CT5. Backfill is reposted after the usual delay, and no retry attempt is
            // counted.
            if (count2 > 1) {
                conn.singleRecordFallback = true;
                Logger.warn("Anytime", "CT5 " + count2 + "-record history pull timed out at id=" + i + "; falling back to single-record pulls");
                conn.handler.postDelayed(conn.backfillTask, conn.backfillDelayMs());
            } else {
                // Single-record timeouts are counted in historyRetry under its lock. Attempts 1
                // and 2 retry after attempts × 3000 ms, that is 3000 and then 6000 ms. The third
                // attempt marks the state exhausted and leaves the delay null.
                HistoryRetryState retryState = conn.historyRetry;
                synchronized (retryState) {
                    int attempts = retryState.attempts + 1;
                    retryState.attempts = attempts;
                    if (attempts >= 3) {
                        retryState.exhausted = true;
                        pullTimeoutRetryDelayMsValue = null;
                    } else {
                        pullTimeoutRetryDelayMsValue = Long.valueOf(((long) attempts) * 3000L);
                    }
                }
                if (pullTimeoutRetryDelayMsValue != null) {
                    Logger.warn("Anytime", "CT5 history pull timed out at id=" + i + "; retrying in " + pullTimeoutRetryDelayMsValue + "ms");
                    conn.handler.postDelayed(conn.backfillTask, pullTimeoutRetryDelayMsValue.longValue());
                } else {
                    // Once retries are exhausted, the range goes to deferHistoryRange. The paused
                    // flag is set to the opposite of its result. deferredRangeTask is posted only
                    // when the hand-off succeeded and a deferred range is now recorded.
                    boolean sent = conn.deferHistoryRange(i, range2EndId);
                    HistoryRetryState retryState2 = conn.historyRetry;
                    int attemptCount;
                    synchronized (retryState2) {
                        attemptCount = retryState2.attempts;
                    }
                    Logger.warn("Anytime", "CT5 history pull timed out at id=" + i + " (" + attemptCount + " this connection); pausing history until the next GATT session");
                    conn.setHistoryPaused(!sent);
                    if (sent && conn.deferredRange() != null) {
                        conn.handler.postDelayed(conn.deferredRangeTask, conn.backfillDelayMs());
                    }
                }
            }
            PowerUtil.release();
            return;
        }
        // For other models, a timed-out batched pull clears batchedHistoryEnabled. Task 3 checks
        // that flag before choosing a count above 1, so later pulls ask for one record.
        if (conn.historyPullBatched && conn.batchedHistoryEnabled) {
            conn.batchedHistoryEnabled = false;
            Logger.warn("Anytime", "Disabling 0x22 batched history for this session; falling back to 0x08 single-record pulls");
        }
        // The pull state is reset so that task 3's guard lets the next pull through when
        // backfillTask runs again.
        conn.historyPullPending = false;
        conn.historyPullCount = 0;
        conn.historyPullBatched = false;
        conn.handler.postDelayed(conn.backfillTask, conn.backfillDelayMs());
    }

    @Override
    public final void run() {
        AnytimeConnection conn;
        int nextId;
        // Each case is a separate job. Most of them first check that the connection is not closed
        // and is in the expected state, so a task that fires after a disconnect or a state change
        // does nothing.
        switch (this.taskId) {
            // No-data watchdog. While streaming, if neither a reading nor a live push has arrived
            // for 720000 ms (12 minutes), a reconnect is scheduled in 2 s; otherwise the watchdog
            // re-arms itself.
            case 0:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.STREAMING) {
                    long lastAnyMs = Math.max(conn.lastReadingAtMs, conn.lastLivePushAtMs);
                    // If nothing has been received yet (both timestamps are 0 or less), the
                    // watchdog returns without re-arming, so it does not run again from here.
                    if (lastAnyMs > 0) {
                        long silentMs = System.currentTimeMillis() - lastAnyMs;
                        if (silentMs >= 720000) {
                            Logger.warn("Anytime", "No sensor data for " + (silentMs / 1000) + "s — forcing reconnect");
                            conn.scheduleReconnect(2000, "no-data watchdog", false);
                            return;
                        }
                        conn.scheduleNoDataWatchdog();
                        return;
                    }
                    return;
                }
                return;
            // Fallback pull. It asks for the single record after lastGlucoseId, then re-arms
            // whether or not a pull was sent. While no id is known (a negative id), it only
            // re-arms.
            case 1:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.STREAMING) {
                    int targetId = conn.lastGlucoseId;
                    if (targetId >= 0) {
                        AnytimeConnection.send(conn, conn.buildPullCommand(targetId + 1, 1), "pullGlucose(fallback)", false, null, null, 28);
                    }
                    conn.scheduleFallbackPull();
                    return;
                }
                return;
            // Periodic telemetry check. It is skipped while backfill or a history pull is active,
            // or within 10000 ms of the last protocol send, and it tries again in 60 s.
            case 2:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.STREAMING) {
                    if (!conn.backfillActive && !conn.historyPullPending) {
                        long sinceMs = System.currentTimeMillis() - conn.protocolSentAtMs;
                        // A protocolSentAtMs of 0 or less means nothing was sent yet, so the check
                        // goes ahead. A check that sends successfully waits an hour (3600000 ms)
                        // before the next one; a failed send waits 60 s.
                        if (conn.protocolSentAtMs <= 0 || sinceMs >= 10000) {
                            long intervalMs;
                            if (AnytimeConnection.send(conn, conn.buildCheckCommand(), "check(periodic-telemetry)", true, null, null, 24)) {
                                intervalMs = 3600000;
                            } else {
                                intervalMs = 60000;
                            }
                            conn.scheduleTelemetry(intervalMs);
                            return;
                        }
                        conn.scheduleTelemetry(60000);
                        return;
                    }
                    conn.scheduleTelemetry(60000);
                    return;
                }
                return;
            // Backfill step. historyPullPending, set below before sending, stops this task from
            // issuing a second pull while one is still outstanding.
            case 3:
                conn = this.owner;
                if (!conn.closed && conn.backfillActive && conn.state == ConnectionState.STREAMING && !conn.historyPullPending) {
                    int nextId2 = conn.lastBackfilledId;
                    int i = nextId2 + 1;
                    if (i < 0) {
                        i = 0;
                    }
                    // The start id i is passed through nextBackfillId, and the checks below use
                    // the id it returns.
                    nextId = conn.nextBackfillId(i);
                    int endId2 = conn.backfillStopBefore;
                    if (conn.isBackfillCoolingDown(nextId, conn.backfillLabel, endId2)) {
                        Logger.debug("Anytime", "Backfill suppressed by caught-up cooldown (" + conn.backfillLabel + ", nextId=" + nextId + ")");
                        conn.finishBackfill();
                        return;
                    } else if (nextId >= conn.backfillStopBefore) {
                        Logger.info("Anytime", "Backfill range complete (" + conn.backfillLabel + ", nextId=" + nextId + " stopBefore=" + conn.backfillStopBefore + ")");
                        conn.finishBackfill();
                        return;
                    } else {
                        DeviceModel backfillModelValue = conn.device.model;
                        int backfillDeviceEndNumberValue = conn.device.endNumber;
                        // A model other than CT5 with a known endNumber finishes backfill once
                        // nextId reaches it; CT5 skips this check.
                        if (backfillModelValue != DeviceModel.CT5 && backfillDeviceEndNumberValue > 0 && nextId >= backfillDeviceEndNumberValue) {
                            Logger.info("Anytime", "Backfill complete (lastId=" + conn.lastGlucoseId + ", endNumber=" + conn.device.endNumber + ")");
                            conn.finishBackfill();
                            return;
                        } else if (conn.isCt5() && conn.writeInFlight) {
                            conn.handler.postDelayed(conn.backfillTask, conn.backfillDelayMs());
                            return;
                        } else {
                            // lastBackfilledId is set to just before the id being pulled, so a
                            // timeout recomputes this same start id.
                            conn.lastBackfilledId = nextId - 1;
                            conn.historyPullPending = true;
                            // The count is the remaining span clamped to 1..15. An open-ended
                            // backfill (stopBefore = Integer.MAX_VALUE) gives 15, while nextId=95
                            // with stopBefore=100 gives 5.
                            int remaining = conn.backfillStopBefore - nextId;
                            int nextPullCount = remaining;
                            if (remaining < 1) {
                                nextPullCount = 1;
                            }
                            if (15 <= nextPullCount) {
                                nextPullCount = 15;
                            }
                            // CT5 drops to a count of 1 only after a timeout has set
                            // singleRecordFallback. Other models need batched history to be
                            // enabled and supported, and single-record pulls not forced.
                            if (conn.isCt5()) {
                                if (conn.singleRecordFallback) {
                                    nextPullCount = 1;
                                }
                            } else if (!conn.batchedHistoryEnabled || !conn.supportsBatchedHistory() || conn.forceSingleRecordPulls()) {
                                nextPullCount = 1;
                            }
                            conn.historyPullCount = nextPullCount;
                            // Only multi-record pulls on models other than CT5 count as batched;
                            // handlePullTimeout reads this flag to turn batching off.
                            conn.historyPullBatched = nextPullCount > 1 && !conn.isCt5();
                            Logger.debug("Anytime", "Backfill pull next id=" + nextId + " count=" + nextPullCount);
                            // If the send fails, the pull state is undone and the step is retried
                            // after the backfill delay. After a successful send, this task does
                            // not reschedule itself.
                            if (!AnytimeConnection.send(conn, conn.buildPullCommand(nextId, nextPullCount), "pullGlucose(backfill,count=" + nextPullCount + ")", false, null, null, 28)) {
                                conn.clearHistoryPullTimeout();
                                conn.historyPullPending = false;
                                conn.historyPullCount = 0;
                                conn.historyPullBatched = false;
                                conn.handler.postDelayed(conn.backfillTask, conn.backfillDelayMs());
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 4:
                handlePullTimeout();
                return;
            // Protocol-response timeout. The label is captured before setPendingRequest(null)
            // runs, and it decides which recovery path is taken.
            case 5:
                conn = this.owner;
                if (!conn.closed) {
                    String timedOutLabel = conn.pendingLabel;
                    long elapsedMs = System.currentTimeMillis() - conn.protocolSentAtMs;
                    conn.setPendingRequest(null);
                    Logger.warn("Anytime", "Protocol timeout after " + timedOutLabel + " (" + elapsedMs + "ms)");
                    // A timed-out history pull only clears the pending flag and resumes the
                    // backfill loop.
                    if (HistoryIds.isHistoryPull(timedOutLabel)) {
                        conn.historyPullPending = false;
                        if (conn.backfillActive && conn.state == ConnectionState.STREAMING && !conn.closed) {
                            conn.handler.postDelayed(conn.backfillTask, conn.backfillDelayMs());
                            return;
                        }
                        return;
                    } else if (StringUtils.startsWith(timedOutLabel, "setDate", false) || StringUtils.startsWith(timedOutLabel, "ct2-setDate", false)) {
                        Logger.warn("Anytime", "setDate ACK timeout; keeping GATT alive");
                        conn.keepGattAlive();
                        return;
                    } else if (StringUtils.startsWith(timedOutLabel, "init(after-setDate", false) || StringUtils.startsWith(timedOutLabel, "ct2-init", false)) {
                        Logger.warn("Anytime", "init ACK timeout after best-effort setDate; keeping GATT alive and waiting for raw push");
                        conn.keepGattAlive();
                        return;
                    } else {
                        String timedOutLabel2 = timedOutLabel;
                        StringUtils.startsWith(timedOutLabel2, "ct5-endCycle", false);
                        // Other labels matter only during AUTH; in any other state the timeout is
                        // only logged.
                        if (conn.state != ConnectionState.AUTH) {
                            return;
                        }
                        if (conn.isCt5()) {
                            // A cached cipher counts as usable only when it lies in 0..255. With
                            // one, a CT5 date, identity or init timeout moves straight to
                            // streaming. A fresh getDate timeout without one keeps the link alive
                            // instead.
                            boolean cipherReady = conn.cachedCipher >= 0 && conn.cachedCipher < 256;
                            if (StringUtils.startsWith(timedOutLabel2, "ct5-getDate(fresh", false) && !cipherReady) {
                                Logger.warn("Anytime", "CT5 fresh getDate timed out; keeping GATT alive for encrypted live push recovery");
                                conn.keepGattAlive();
                                PowerUtil.release();
                                return;
                            } else if (StringUtils.startsWith(timedOutLabel2, "ct5-getDate", false) && cipherReady) {
                                LogText.logParts("CT5 ", timedOutLabel2, " timed out; using cached cipher and waiting for encrypted live push", "Anytime");
                                conn.startStreaming("CT5 date timeout with cached cipher");
                                return;
                            } else if ((StringUtils.startsWith(timedOutLabel2, "ct5-checkID", false) || StringUtils.startsWith(timedOutLabel2, "ct5-init", false)) && cipherReady) {
                                LogText.logParts("CT5 ", timedOutLabel2, " timed out; using cached cipher and waiting for encrypted live push", "Anytime");
                                conn.startStreaming("CT5 identity/init timeout with cached cipher");
                                return;
                            }
                        }
                        // On CT4, a setDate or init label reconnects. A transmitterFormal or check
                        // label moves ct4FallbackStep forward by one frame per timeout. From step
                        // four onward, and for any other label, control falls through to the
                        // reconnect at the end.
                        if (conn.device.model == DeviceModel.CT4) {
                            // pendingLabel is read again here, after setPendingRequest(null),
                            // instead of using timedOutLabel.
                            String fallbackLabel = conn.pendingLabel;
                            if (StringUtils.startsWith(fallbackLabel, "setDate", false) || StringUtils.startsWith(fallbackLabel, "init", false)) {
                                conn.scheduleReconnect(2000, "protocol timeout after ".concat(timedOutLabel), false);
                                return;
                            }
                            if (StringUtils.startsWith(fallbackLabel, "transmitterFormal", false) || StringUtils.startsWith(fallbackLabel, "check", false)) {
                                // CT4 retries the handshake with up to three alternative frames before reconnecting
                                conn.ct4FallbackStep++;
                                int n = conn.ct4FallbackStep;
                                if (n == 1) {
                                    Logger.info("Anytime", "CT4 fallback: sending summed check");
                                    AnytimeConnection.send(conn, CatalogHelpers.withChecksum(5, 85, 170), "check(ct4-fallback-sum)", false, null, null, 28);
                                    return;
                                } else if (n == 2) {
                                    Logger.info("Anytime", "CT4 fallback: requesting plain formal version");
                                    AnytimeConnection.send(conn, new byte[]{32}, "transmitterFormal(ct4-fallback-plain)", false, null, null, 28);
                                    return;
                                } else if (n == 3) {
                                    Logger.info("Anytime", "CT4 fallback: sending plain check");
                                    AnytimeConnection.send(conn, new byte[]{5}, "check(ct4-fallback-plain)", false, null, null, 28);
                                    return;
                                }
                            } else {
                                Logger.info("Anytime", "CT4 fallback skipped after ".concat(fallbackLabel));
                            }
                        }
                        // Any other AUTH-stage timeout reconnects after 2000 ms.
                        conn.scheduleReconnect(2000, "protocol timeout after ".concat(timedOutLabel), false);
                        return;
                    }
                } else {
                    return;
                }
            // CT5 gap fill. While streaming and not backfilling, it asks the owner to request the
            // missing ranges it has recorded.
            case 6:
                conn = this.owner;
                if (!conn.closed && conn.isCt5() && conn.state == ConnectionState.STREAMING && !conn.backfillActive) {
                    conn.requestMissingRanges();
                    return;
                }
                return;
            // Restarts backfill from resumeBackfillId with no upper bound. Unlike most cases, it
            // does not check closed or state before doing so.
            case 7:
                conn = this.owner;
                conn.startBackfill(conn.resumeBackfillId(), "post-reset(reconnect)", Integer.MAX_VALUE);
                return;
            // CT5 reconnect catch-up. requestMissingRanges is called inside the condition, so it
            // runs on every pass that gets that far. The estimate below runs only when that call
            // returns false.
            case 8:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.STREAMING && !conn.backfillActive && !conn.requestMissingRanges() && conn.isCt5() && conn.state == ConnectionState.STREAMING) {
                    // A live push that was never recorded counts as Long.MAX_VALUE ms ago, so
                    // control takes the estimate branch.
                    long sinceLiveMs = conn.lastLivePushAtMs > 0 ? System.currentTimeMillis() - conn.lastLivePushAtMs : Long.MAX_VALUE;
                    int catchUpStartId;
                    // After a live push within 360000 ms (6 minutes), lastGlucoseId is taken as
                    // the expected id.
                    if (0 <= sinceLiveMs && sinceLiveMs <= 360000L) {
                        catchUpStartId = conn.lastGlucoseId;
                    } else {
                        // Otherwise the expected id is the time since sensor start, or else since
                        // first sighting, divided by 180000. It is capped at the larger of
                        // sensorEndId and lastGlucoseId. A sensorEndId of 0 or less leaves the cap
                        // at Integer.MAX_VALUE. For example, 9 hours is 32400000 ms, and 32400000
                        // / 180000 = 180.
                        int deviceEndNumberValue = conn.config.sensorEndId;
                        int observedEndId = deviceEndNumberValue > 0 ? deviceEndNumberValue : Integer.MAX_VALUE;
                        Long seenMs;
                        if (conn.sensorStartAtMs > 0) {
                            seenMs = Long.valueOf(conn.sensorStartAtMs);
                        } else if (conn.sensorSeenAtMs > 0) {
                            seenMs = Long.valueOf(conn.sensorSeenAtMs);
                        } else {
                            seenMs = null;
                        }
                        // With no timestamp, or a clock that went backwards, the expected id is
                        // -1.
                        if (seenMs == null) {
                            catchUpStartId = -1;
                        } else {
                            long elapsed = System.currentTimeMillis() - seenMs.longValue();
                            if (elapsed >= 0) {
                                // one reading every three minutes since the sensor was first seen
                                int lateCount = (int) (elapsed / 180000);
                                int maxId = Math.max(observedEndId, conn.lastGlucoseId);
                                if (lateCount > maxId) {
                                    lateCount = maxId;
                                }
                                catchUpStartId = lateCount;
                            } else {
                                catchUpStartId = -1;
                            }
                        }
                    }
                    // An expected id of 0 or less requests nothing. Otherwise missingRange
                    // compares it with the highest CT5 id held, where a negative id counts as -1,
                    // and a non-null range is recorded and requested.
                    if (catchUpStartId > 0) {
                        MissingIdRange missing = HistoryIds.missingRange(Math.max(conn.highestCt5Id, -1), catchUpStartId);
                        int haveId = conn.highestCt5Id;
                        if (missing == null) {
                            Logger.info("Anytime", "CT5 reconnect: no missing ids (have=" + Math.max(haveId, -1) + " expected=" + catchUpStartId + ")");
                            return;
                        }
                        Logger.info("Anytime", "CT5 reconnect catch-up " + missing + " (have=" + Math.max(haveId, -1) + " expected=" + catchUpStartId + ")");
                        conn.addMissingRange(missing.first, missing.last);
                        conn.requestMissingRanges();
                        return;
                    }
                    return;
                }
                return;
            // Chooses where the post-init backfill starts. CT5 starts after the larger of
            // lastGlucoseId and highestCt5Id. A restored state uses resumeBackfillId. Otherwise
            // the start is 0, unless lastGlucoseId+1 is positive and rawPrefixCached is set.
            case 9:
                conn = this.owner;
                nextId = 0;
                if (conn.isCt5()) {
                    int startId2 = Math.max(conn.lastGlucoseId, conn.highestCt5Id) + 1;
                    nextId = startId2 >= 0 ? startId2 : 0;
                } else if (!conn.stateRestored) {
                    int startId2 = conn.lastGlucoseId + 1;
                    if (startId2 < 0) {
                        startId2 = 0;
                    }
                    if (startId2 > 0 && conn.rawPrefixCached) {
                        ValueLog.logValue("Existing native backing has raw post-init prefix cached; auto-backfill starts at id=", startId2, "Anytime");
                        nextId = startId2;
                    }
                } else {
                    nextId = conn.resumeBackfillId();
                    LogText.logInt(nextId, "Restored Anytime state; post-init backfill will resume from id=", " instead of replaying from zero", "Anytime");
                }
                conn.startBackfill(nextId, "post-init", Integer.MAX_VALUE);
                return;
            // Best-effort init. It is sent only while in AUTH and when init is not already
            // pending. Task 11 is posted for 650 ms later whether or not the send succeeded.
            case 10:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.AUTH && !StringUtils.startsWith(conn.pendingLabel, "init", false)) {
                    AnytimeConnection.send(conn, conn.buildInitCommand(), "init(after-setDate-best-effort)", false, null, null, 24);
                    conn.handler.postDelayed(new ConnectionTask(conn, 11), 650);
                    return;
                }
                return;
            // With a cached timeline or a known glucose id, streaming starts without the init ACK.
            // Otherwise the connection stays in AUTH until a live push arrives.
            case 11:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.AUTH) {
                    if (conn.hasCachedTimeline() || conn.lastGlucoseId >= 0) {
                        conn.startStreaming("Init sent without ACK");
                        return;
                    } else {
                        Logger.info("Anytime", "Init ACK missing and no cached timeline; waiting for first live 0x07");
                        return;
                    }
                } else {
                    return;
                }
            // Reconnects immediately and logs the reason recorded by whoever scheduled this task.
            case 12:
                conn = this.owner;
                if (!conn.closed) {
                    TaggedLog.logJoined("Reconnect requested: ", conn.reconnectReason, "Anytime");
                    conn.reconnect(0);
                    return;
                }
                return;
            // Discovery watchdog. If the connection is still discovering and no services were
            // found, the GATT is reset and a reconnect is scheduled in 5000 ms. It passes true,
            // where the other watchdogs pass false.
            case 13:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.DISCOVERING && !conn.servicesDiscovered) {
                    Logger.warn("Anytime", "Service discovery wedged — resetting GATT before reconnect");
                    conn.resetGatt("service discovery timeout");
                    conn.scheduleReconnect(5000, "service discovery timeout", true);
                    return;
                }
                return;
            // Connect watchdog. Being still CONNECTING when this fires means no GATT callback
            // arrived. The logged duration is max(20000, 180000) / 1000 = 180 s whenever the task
            // was posted.
            case 14:
                conn = this.owner;
                if (!conn.closed && conn.state == ConnectionState.CONNECTING) {
                    Logger.warn("Anytime", "No GATT callback for " + (Math.max(20000, 180000) / 1000) + "s — resetting connection");
                    conn.scheduleReconnect(2000, "connect watchdog", false);
                    return;
                }
                return;
            // While discoveryRetries is below 2, discovery runs again on the current gatt, if
            // there is one. This case does not change the counter.
            case 15:
                conn = this.owner;
                if (!conn.closed && !conn.servicesDiscovered && conn.discoveryRetries < 2) {
                    BluetoothGatt retryGatt = conn.gatt;
                    if (retryGatt != null) {
                        conn.discoverServices(retryGatt, "retry");
                    }
                    return;
                }
                return;
            // Force-scan window. While forceScanUntilMs is in the future, the scanner restarts
            // only when there is no GATT and the state is not DISCOVERING, AUTH or STREAMING.
            // After the window ends, the force-scan fields are cleared, and a CONNECTING state
            // with no GATT falls back to IDLE and a normal reconnect.
            case 16:
                conn = this.owner;
                if (!conn.closed) {
                    long now = System.currentTimeMillis();
                    if (conn.forceScanUntilMs > now) {
                        if (conn.gatt == null && conn.state != ConnectionState.DISCOVERING && conn.state != ConnectionState.AUTH && conn.state != ConnectionState.STREAMING) {
                            Logger.info("Anytime", "Forced scan-result reconnect still pending; restarting scanner");
                            conn.state = ConnectionState.IDLE;
                            conn.reconnect(0);
                            return;
                        }
                        return;
                    }
                    conn.forceScanUntilMs = 0;
                    conn.forceScanAddress = "";
                    conn.forceScanStartedAtMs = 0;
                    if (conn.state != ConnectionState.CONNECTING || conn.gatt != null) {
                        return;
                    }
                    conn.state = ConnectionState.IDLE;
                    Logger.info("Anytime", "Force-scan window expired; resuming the normal reconnect");
                    conn.reconnect(0);
                    return;
                }
                return;
            // CCCD write watchdog. It acts only if the GATT that began the descriptor write is
            // still current and discovery has not moved on, so a timer left from an older session
            // does nothing.
            case 17:
                conn = this.owner;
                BluetoothGatt descGatt = conn.cccdGatt;
                if (descGatt != null && !conn.closed && descGatt == conn.gatt && conn.state == ConnectionState.DISCOVERING) {
                    Logger.warn("Anytime", "CCCD write callback timed out; closing stale GATT before retry");
                    conn.scheduleReconnect(2000, "CCCD write timeout", false);
                    return;
                }
                return;
            // Write pump, used for every taskId not listed above. It sends queued frames one at a
            // time. writeInFlight and currentWrite, changed under the writeQueue lock, mark the
            // single outstanding write.
            default:
                conn = this.owner;
                if (!conn.closed) {
                    ArrayList it = conn.writeQueue;
                    WriteFrame w;
                    synchronized (it) {
                        // A write whose callback has not arrived within 5000 ms is abandoned and
                        // failed. The last argument of failWrite is false for history pulls.
                        if (conn.writeInFlight && System.currentTimeMillis() - conn.writeStartedAtMs > 5000L) {
                            conn.writeInFlight = false;
                            w = conn.currentWrite;
                            conn.currentWrite = null;
                        } else {
                            w = null;
                        }
                    }
                    if (w != null) {
                        conn.failWrite(w, "write callback timed out", !HistoryIds.isHistoryPull(w.label));
                        // If failing the write left the connection IDLE or closed, nothing more is
                        // sent.
                        if (conn.state == ConnectionState.IDLE || conn.closed) {
                            return;
                        }
                    }
                    // Nothing is sent while a write is in flight or a response is awaited, so
                    // requests go out strictly one at a time.
                    if (!conn.writeInFlight && !conn.awaitingResponse) {
                        ArrayList it2 = conn.writeQueue;
                        WriteFrame next;
                        synchronized (it2) {
                            // currentWrite is claimed under the lock before the write, so a second
                            // run of the pump finds it set and returns.
                            if (conn.currentWrite != null || conn.writeQueue.isEmpty()) {
                                return;
                            }
                            next = (WriteFrame) conn.writeQueue.remove(0);
                            conn.currentWrite = next;
                        }
                        // A frame queued for an older GATT session is failed instead of written,
                        // and the pump is reposted to try the next frame.
                        if (conn.gatt != next.gatt) {
                            synchronized (conn.writeQueue) {
                                conn.currentWrite = null;
                            }
                            conn.failWrite(next, "GATT session changed", false);
                            conn.handler.post(conn.writeTask);
                        } else {
                            BluetoothGattCharacteristic tx = conn.txCharacteristic;
                            if (tx == null) {
                                synchronized (conn.writeQueue) {
                                    conn.currentWrite = null;
                                }
                                conn.failWrite(next, "write characteristic unavailable", false);
                                conn.handler.post(conn.writeTask);
                            } else {
                                tx.setValue(next.data);
                                // write without response unless the characteristic supports PROPERTY_WRITE
                                tx.setWriteType((tx.getProperties() & 8) == 0 ? 1 : 2);
                                Object result;
                                try {
                                    result = next.gatt.writeCharacteristic(tx);
                                } catch (Throwable e) {
                                    result = new WriteFailure(e);
                                }
                                // An exception from writeCharacteristic is wrapped in WriteFailure
                                // and treated the same as a false return.
                                boolean wrote = (Boolean) (result instanceof WriteFailure ? Boolean.FALSE : result);
                                // A rejected write goes back into the queue ahead of
                                // lower-priority frames but behind equal ones. For example, with
                                // queued ordinals [0, 0, 2], a frame of ordinal 0 or 1 is inserted
                                // at index 2.
                                if (!wrote) {
                                    synchronized (conn.writeQueue) {
                                        conn.currentWrite = null;
                                        ArrayList queue = conn.writeQueue;
                                        int size = queue.size();
                                        int insertAt = -1;
                                        // put the frame back before the first frame of a lower priority
                                        for (int index = 0; index < size; index++) {
                                            if (((WriteFrame) queue.get(index)).priority.ordinal() > next.priority.ordinal()) {
                                                insertAt = index;
                                                break;
                                            }
                                        }
                                        if (insertAt >= 0) {
                                            conn.writeQueue.add(insertAt, next);
                                        } else {
                                            conn.writeQueue.add(next);
                                        }
                                    }
                                    long busyForMs = System.currentTimeMillis() - next.queuedAtMs;
                                    Logger.warn("Anytime", "writeCharacteristic(" + next.label + ") busy for " + busyForMs + "ms; retaining queued frame");
                                    // busyForMs counts from queuedAtMs, so time spent waiting in
                                    // the queue counts too. The frame is retried every 80 ms until
                                    // it reaches 5000 ms, then it is removed and failed.
                                    if (busyForMs >= 5000L) {
                                        synchronized (conn.writeQueue) {
                                            conn.writeQueue.remove(next);
                                        }
                                        conn.failWrite(next, "writeCharacteristic(" + next.label + ") stayed busy", !HistoryIds.isHistoryPull(next.label));
                                    } else {
                                        conn.handler.postDelayed(conn.writeTask, 80L);
                                    }
                                } else {
                                    // The 5001 ms repost makes the pump run just after the 5000 ms
                                    // in-flight limit, so a write callback that never arrives is
                                    // caught by the check at the top.
                                    conn.writeInFlight = true;
                                    conn.writeStartedAtMs = System.currentTimeMillis();
                                    conn.handler.postDelayed(conn.writeTask, 5001L);
                                    Logger.debug("Anytime", "TX " + next.label + " bytes=" + BoundsUtils.toHexString(next.data));
                                    // History pulls re-arm historyPullTimeoutTask for 8000 ms; it
                                    // is removed first, so only one run stays pending. They do not
                                    // set pendingLabel or the protocol timeout.
                                    boolean expectProtocolResponse = HistoryIds.isHistoryPull(next.label);
                                    if (expectProtocolResponse) {
                                        Handler handler = conn.handler;
                                        ConnectionTask runnable = conn.historyPullTimeoutTask;
                                        handler.removeCallbacks(runnable);
                                        handler.postDelayed(runnable, 8000L);
                                    }
                                    if (next.expectsResponse) {
                                        conn.awaitingResponse = true;
                                        // The frame's first byte is stored as awaitingOpcode.
                                        // pendingLabel and protocolSentAtMs, set below, are what
                                        // task 5 reads when protocolTimeoutTask fires.
                                        conn.awaitingOpcode = next.data[0];
                                        if (!expectProtocolResponse) {
                                            conn.pendingLabel = next.label;
                                            conn.protocolSentAtMs = System.currentTimeMillis();
                                            conn.handler.removeCallbacks(conn.protocolTimeoutTask);
                                            conn.handler.postDelayed(conn.protocolTimeoutTask, 8000L);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
