/*
 * Runnable that holds a kind, a token and a target and, when run, does one of three jobs on that
 * target: forward a scheduled callback, play an alert sound, or rebuild a sensor's history with
 * the local algorithm. The token lets a task notice it was superseded: kind 1 and the rebuild
 * branch compare it with a token held by the scheduler or manager and do nothing on a mismatch.
 * The rebuild reads GattManager state, runs the algorithm outside any lock and writes history. It
 * commits state under stateLock only if nothing changed meanwhile, then persists to preferences
 * and notifies listeners.
 */
package unnamed;

import java.util.ArrayList;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseUncertaintyAccess;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class AlgorithmRebuildTask implements Runnable {

    /**
     * Selects the branch in run: 0 expects target to be a TimedGattCallback, 1 an
     * AlertSoundHandle, and any other value a GattManager.
     */
    public final int kind;

    /**
     * The owner's token when the task was created; in kind 1 and the rebuild branch a task whose
     * token no longer matches the current one finishes without effect.
     */
    public final long token;

    public final Object target;

    /**
     * Used for kind 0 and the rebuild branch; the kind passed here decides how target is cast in
     * run.
     */
    public AlgorithmRebuildTask(SuperGattCallback superGattCallback, long token, int kind) {
        this.kind = kind;
        this.target = superGattCallback;
        this.token = token;
    }

    /**
     * Alert-sound task; kind is fixed to 1.
     */
    public AlgorithmRebuildTask(long token, AlertSoundHandle alertSoundHandle) {
        this.kind = 1;
        this.token = token;
        this.target = alertSoundHandle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimedGattCallback) this.target).handleScheduled(this.token, "handler");
                return;
            case 1: {
                long token = this.token;
                AlertSoundHandle alertSoundHandle = (AlertSoundHandle) this.target;
                // The token check and the clearing of pendingHandle happen together under the
                // scheduler lock, so an outdated task returns without clearing a newer handle;
                // playback happens after the lock is released.
                Object lock = RefreshScheduler.LOCK;
                synchronized (lock) {
                    if (token != RefreshScheduler.scheduledToken) {
                        return;
                    }
                    RefreshScheduler.pendingHandle = null;
                }
                // The sound plays only when the native alarm flag is set; otherwise the only
                // effect is the cleared pending handle.
                if (Natives.getisalarm()) {
                    alertSoundHandle.play();
                }
                return;
            }
            default: {
                GattManager callback = (GattManager) this.target;
                long token = this.token;
                // The rebuild runs only when busyCount is at most 1, inFlightRequests is not
                // positive and this task still holds the latest rebuildToken; if any check fails
                // the task reaches the final return with no effect.
                if (callback.busyCount <= 1 && token == callback.rebuildToken && callback.inFlightRequests <= 0) {
                    // With no transfer or backfill running the deferral timer is reset; otherwise
                    // deferralStartMillis records the time of the first deferred attempt.
                    if (!callback.historyTransferActive && !callback.backfillActive) {
                        callback.deferralStartMillis = 0L;
                    } else {
                        long now = System.currentTimeMillis();
                        if (callback.deferralStartMillis == 0L) {
                            callback.deferralStartMillis = now;
                        }
                        // Example: a first deferred run at time t gives waited 0 and a retry in
                        // 3000 ms; retries continue until a run at t + 123000 sees waited 123000 >
                        // 120000, logs the cap and rebuilds anyway.
                        long waited = now - callback.deferralStartMillis;
                        boolean transferActive = callback.historyTransferActive;
                        boolean backfillActive = callback.backfillActive;
                        // A running transfer postpones the rebuild for at most two minutes.
                        if ((transferActive || backfillActive) && waited <= 120000L) {
                            callback.scheduleRebuild(3000L, "history transfer in progress");
                            return;
                        }
                        Logger.info("SibionicsManaged",
                                "algorithm rebuild deferral cap reached after " + waited + "ms; rebuilding mid-transfer");
                        // Reset so that the next transfer starts a fresh two-minute window.
                        callback.deferralStartMillis = 0L;
                    }
                    RawReadingLog readingLog = callback.readingLog;
                    // Without a reading log there is nothing to rebuild and the task ends
                    // silently.
                    if (readingLog != null) {
                        // Selection, source and settings are captured once here; the same values
                        // are compared again after the algorithm runs, so a change during the run
                        // is detected.
                        AlgorithmSelection selection = callback.selection;
                        ReadingSource source = callback.source;
                        String settingText = callback.settingText;
                        float settingScale = callback.settingScale;
                        // The fingerprint comes from the selection as it was before the run, and
                        // it is only saved if this rebuild commits.
                        String fingerprint = callback.rebuildFingerprint(selection);
                        Float rate = null;
                        if (token == callback.rebuildToken) {
                            // Only readings whose sourceKind equals the ordinal of the current
                            // source are fed to the algorithm.
                            Iterable readings = readingLog.snapshot();
                            ArrayList list = new ArrayList<>();
                            for (Object reading : readings) {
                                if (((RawReading) reading).sourceKind == source.ordinal()) {
                                    list.add(reading);
                                }
                            }
                            // With too few readings the filtered list is handed to a
                            // DeferredSampleTask posted on the manager's handler, and the
                            // algorithm is not run.
                            if (!SampleChecks.isSufficient(list)) {
                                callback.handler.post(new DeferredSampleTask(token, callback, list, 2));
                            } else {
                                Object outcome;
                                // Any Throwable from the algorithm is wrapped in a ResultFailure
                                // and logged, and it makes result null, which ends the task
                                // without touching state.
                                try {
                                    outcome = callback.runLocalAlgorithm(list, selection, source, settingText, settingScale);
                                } catch (Throwable e) {
                                    outcome = new ResultFailure(e);
                                }
                                Throwable error = ResultUnwrap.exceptionOrNull(outcome);
                                if (error != null) {
                                    Logger.error("SibionicsManaged", "local algorithm rebuild", error);
                                }
                                RebuildResult result = (RebuildResult) (outcome instanceof ResultFailure ? null : outcome);
                                // A commit requires a non-empty sample list and an unchanged
                                // token, selection, source, setting text and scale; otherwise
                                // nothing is written.
                                if (result != null && (!result.samples.isEmpty() && token == callback.rebuildToken
                                        && selection == callback.selection && source == callback.source
                                        && ObjectsUtil.areEqual(settingText, callback.settingText)
                                        && settingScale == callback.settingScale)) {
                                    // Three parallel arrays are built, so index i of times, values
                                    // and rawValues all come from sample i.
                                    int size = result.samples.size();
                                    long[] times = new long[size];
                                    for (int index = 0; index < size; index++) {
                                        times[index] = ((RebuiltSample) result.samples.get(index)).timeMillis;
                                    }
                                    int valueCount = result.samples.size();
                                    float[] values = new float[valueCount];
                                    for (int index = 0; index < valueCount; index++) {
                                        values[index] = ((RebuiltSample) result.samples.get(index)).value;
                                    }
                                    int rawCount = result.samples.size();
                                    float[] rawValues = new float[rawCount];
                                    for (int index = 0; index < rawCount; index++) {
                                        rawValues[index] = ((RebuiltSample) result.samples.get(index)).rawValue;
                                    }
                                    // History is replaced before any in-memory state changes; if
                                    // this blocking store fails the task returns, and the manager
                                    // keeps its previous state, including historyDirty and
                                    // rebuildPending.
                                    if (!HistorySyncAccess.storeSensorHistoryBatchBlocking(callback.sensorId, times, values,
                                            rawValues)) {
                                        Logger.warn("SibionicsManaged",
                                                "local algorithm rebuild could not replace Room history");
                                        return;
                                    }
                                    float fallbackRate;
                                    int committed;
                                    // Readings are snapshotted again under stateLock. Besides the
                                    // earlier checks, the current filtered list must equal the
                                    // algorithm's inputReadings, so a reading that arrived during
                                    // the run blocks the commit.
                                    synchronized (callback.stateLock) {
                                        Iterable currentReadings = readingLog.snapshot();
                                        ArrayList currentList = new ArrayList<>();
                                        for (Object reading : currentReadings) {
                                            if (((RawReading) reading).sourceKind == source.ordinal()) {
                                                currentList.add(reading);
                                            }
                                        }
                                        long rebuildToken = callback.rebuildToken;
                                        fallbackRate = 0.0F;
                                        if (token == rebuildToken && (selection == callback.selection
                                                && source == callback.source
                                                && ObjectsUtil.areEqual(settingText, callback.settingText)
                                                && settingScale == callback.settingScale
                                                && currentList.equals(result.inputReadings))) {
                                            callback.algorithmState = result.algorithmState;
                                            // samples is known to be non-empty here, so last
                                            // exists; previous is null when there is only one
                                            // sample.
                                            RebuiltSample last = (RebuiltSample) ListUtil.last(result.samples);
                                            ArrayList samples = result.samples;
                                            RebuiltSample previous = (RebuiltSample) ListUtil.getOrNull(samples.size() - 2,
                                                    samples);
                                            // All index fields move to the last sample's minute
                                            // index, with nextIndex one past it; the pending index
                                            // and the retry count are cleared.
                                            callback.nextIndex = last.minuteIndex + 1;
                                            callback.lastIndex = last.minuteIndex;
                                            callback.processedIndex = last.minuteIndex;
                                            callback.backfillActive = false;
                                            callback.pendingIndex = -1;
                                            callback.retryCount = 0;
                                            callback.lastTime = last.timeMillis;
                                            callback.lastValue = last.value;
                                            callback.lastRawValue = last.rawValue;
                                            callback.lastState = last.state;
                                            // Slope in value units per minute between the last two samples.
                                            float slope = Float.NaN;
                                            if (previous != null) {
                                                // Example: last value 120 and previous value 110
                                                // taken 300000 ms earlier give minutes = 5.0 and
                                                // slope = 2.0; a single sample or equal timestamps
                                                // leave NaN.
                                                float minutes = (last.timeMillis - previous.timeMillis) / 60000.0F;
                                                if (minutes > 0.0F) {
                                                    slope = (last.value - previous.value) / minutes;
                                                }
                                            }
                                            callback.lastRate = slope;
                                            // Sensor start is derived only when it is not yet
                                            // known: the last sample's time minus minuteIndex
                                            // minutes, so minuteIndex 60 puts it 3600000 ms before
                                            // that sample. It is then saved and
                                            // onSensorStartChanged is called.
                                            if (callback.sensorStartMillis <= 0L) {
                                                callback.sensorStartMillis = last.timeMillis - last.minuteIndex * 60000L;
                                                Applic app = Applic.appContext;
                                                if (app != null) {
                                                    String sensorId = callback.sensorId;
                                                    // getClass() throws NullPointerException if sensorId
                                                    // is null, before it is used as a preference key.
                                                    sensorId.getClass();
                                                    ManagedPrefs.saveSensorStart(app, sensorId, callback.sensorStartMillis);
                                                }
                                                callback.onSensorStartChanged();
                                            }
                                            // Both flags are cleared only on a successful commit.
                                            callback.historyDirty = false;
                                            callback.rebuildPending = false;
                                            committed = 1;
                                        } else {
                                            committed = 0;
                                        }
                                    }
                                    // If the settings, source or readings changed during the run,
                                    // the whole rebuild is retried after 600 ms; the history
                                    // already written by the blocking store is not rolled back.
                                    if (committed == 0) {
                                        callback.scheduleRebuild(600L, "source/settings changed during rebuild");
                                        return;
                                    }
                                    // Persistence takes stateLock again, so the saved index,
                                    // serialized algorithm state, sensor start, last reading and
                                    // fingerprint come from one consistent state; without an
                                    // application context nothing is saved.
                                    Applic app = Applic.appContext;
                                    if (app != null) {
                                        synchronized (callback.stateLock) {
                                            String sensorId = callback.sensorId;
                                            sensorId.getClass();
                                            ManagedPrefs.saveAlgorithmState(app, sensorId, callback.nextIndex,
                                                    callback.algorithmState.serialize());
                                            ManagedPrefs.saveSensorStart(app, callback.sensorId, callback.sensorStartMillis);
                                            ManagedPrefs.saveLastReading(app, callback.sensorId, callback.lastTime,
                                                    callback.lastValue, callback.lastRawValue);
                                            // The key is suffixed with the sensor id, giving one
                                            // stored fingerprint per sensor.
                                            ManagedPrefs.prefs(app).edit()
                                                    .putString("sibionics_managed_rebuild_fingerprint_"
                                                            .concat(callback.sensorId), fingerprint)
                                                    .apply();
                                        }
                                    }
                                    ArrayList samples = result.samples;
                                    // The in-memory samples are swapped under sampleLock, a
                                    // separate lock from stateLock.
                                    synchronized (callback.sampleLock) {
                                        callback.replaceSamples(samples);
                                    }
                                    RebuiltSample first = (RebuiltSample) ListUtil.firstOrNull(result.samples);
                                    // Uncertainty records for this sensor are deleted with a
                                    // cutoff one millisecond before the first rebuilt sample's
                                    // time.
                                    if (first != null) {
                                        GlucoseUncertaintyAccess.deleteForSensorAfter(callback.sensorId,
                                                first.timeMillis - 1L);
                                    }
                                    callback.notifySamples(result.samples);
                                    RebuiltSample latest = (RebuiltSample) ListUtil.last(result.samples);
                                    long time = latest.timeMillis;
                                    float value = latest.value;
                                    float rawValue = latest.rawValue;
                                    float lastRate = callback.lastRate;
                                    Float boxedRate = lastRate;
                                    // Only a finite rate is passed on.
                                    if (Math.abs(lastRate) <= Float.MAX_VALUE) {
                                        rate = boxedRate;
                                    }
                                    // A non-finite slope leaves rate null, so fallbackRate, which
                                    // is 0.0, is stored instead.
                                    HistorySyncAccess.storeCurrentReadingAsync(time, value, rawValue,
                                            rate != null ? rate.floatValue() : fallbackRate, callback.sensorId);
                                    // Both refresh signals fire only after the history, the
                                    // samples and the current reading have been updated.
                                    RefreshSignals.graphChanged();
                                    RefreshSignals.dataChanged();
                                    Logger.info("SibionicsManaged",
                                            "local algorithm rebuild committed samples=" + result.samples.size()
                                                    + " selection=" + selection.name() + " revision=" + callback.revision
                                                    + " anchors=" + callback.anchors().size());
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
