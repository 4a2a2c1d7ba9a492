/*
 * Loads recent glucose readings for one chosen sensor and publishes them as a HistoryState on a
 * shared state flow. requestHistoryLoad throttles requests and launches a HistoryLoadTask on an
 * IO-dispatched scope. loadHistory picks the sensor, filters the merged history to the requested
 * window, optionally adjusts each reading through smoothValue, optionally smooths the series, and
 * sets historyState. Every external call in loadHistory is wrapped, so a failure falls back to a
 * default instead of aborting the load. The two per-timestamp caches and cacheKey are shared by
 * all loads and guarded by the lock on cache.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import tk.gardetor.Applic;
import tk.gardetor.Natives;

public final class GlucoseHistoryStore {
    /**
     * 45 minutes: both how far back a sensor's newest reading is looked up and how old the pinned
     * sensor's newest reading may be while still preferred.
     */
    private static final long CLOUDY_FRESH_MS = 2700000L;
    public static final CoroutineScope scope;
    public static final MutableStateFlow2 historyState;
    public static final StateFlow historyFlow;
    /**
     * Adjusted primary values keyed by reading timestamp, valid only for the sensor, mode and
     * latest bridge time recorded in cacheKey.
     */
    public static final HashMap<Long, Float> cache;
    /**
     * Adjusted secondary values keyed by timestamp; cleared together with cache and guarded by the
     * same lock.
     */
    public static final HashMap<Long, Float> smoothingCache;
    public static volatile String cacheKey;
    /**
     * Set when a request is skipped because of the cooldown or because a load is already running.
     */
    public static volatile boolean reloadPending;
    public static final AtomicBoolean initialized;
    /**
     * True while a load is considered running; requestHistoryLoad claims it with compareAndSet.
     */
    public static final AtomicBoolean historyLoading;
    private static final long LOAD_COOLDOWN_MS = 4000L;
    /**
     * Start time of the most recently launched load, used by both the cooldown and the staleness
     * check.
     */
    public static volatile long lastLoadTime;
    private static final long HISTORY_LOAD_STALE_MS = 45000L;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        CancellableJob job = new CancellableJob();
        scope = new CoroutineScope(dispatcher.chain(job));
        // Initial value before any load: no readings, no all-time values, window start 0, not
        // mmol, sensor type 0, no sensor and time 0.
        historyState = new MutableStateFlow2(new HistoryState(EmptyList.INSTANCE, new double[0], 0L, false, 0, null, 0L));
        historyFlow = new StateFlow(historyState);
        cache = new HashMap<>();
        smoothingCache = new HashMap<>();
        initialized = new AtomicBoolean(false);
        historyLoading = new AtomicBoolean(false);
        retentionMillis = 86400000L;
    }

    /**
     * Initialised to one day (86,400,000 ms) in the static block above.
     */
    public static volatile long retentionMillis;

    /**
     * Returns the adjusted value for a reading, cached per timestamp; invalid values are returned unchanged.
     */
    public static final float smoothValue(float value, long timeMillis, String sensorId, boolean secondary) {
        // Only finite, strictly positive values are adjusted. NaN, infinities, zero and negatives
        // are returned as given, with no cache lookup.
        if (Math.abs(value) <= Float.MAX_VALUE && !(value <= 0.0F)) {
            HashMap<Long, Float> targetCache;
            if (secondary) {
                targetCache = smoothingCache;
            } else {
                targetCache = cache;
            }
            Number cached;
            // Both maps are guarded by the cache lock, whichever one is targeted.
            synchronized (cache) {
                cached = targetCache.get(timeMillis);
            }
            if (cached != null) {
                return cached.floatValue();
            }
            Object adjustedResult;
            try {
                adjustedResult = ReflectiveSensorBridge.adjustValue(value, timeMillis, sensorId, secondary);
            } catch (Throwable e) {
                adjustedResult = new ResultFailure(e);
            }
            Float original = value;
            // A bridge failure, or an adjusted result that is not finite and positive, falls back
            // to the input. Example: input 120 with a result of 118.5 yields 118.5, but a result
            // of 0 yields 120.
            if (adjustedResult instanceof ResultFailure) {
                adjustedResult = original;
            }
            float adjusted = ((Number) adjustedResult).floatValue();
            Float validAdjusted = (Float) (!(Math.abs(adjusted) <= Float.MAX_VALUE) || !(adjusted > 0.0F) ? null : adjustedResult);
            if (validAdjusted != null) {
                value = validAdjusted;
            }
            // The final value is cached even when it fell back, so a timestamp whose adjustment
            // failed is not retried until the caches are cleared.
            synchronized (cache) {
                targetCache.put(timeMillis, value);
            }
            return value;
        }
        return value;
    }

    public static void loadHistory(long sinceMillis) {
        // Boxed defaults reused whenever a wrapped call fails.
        Object zeroMillis = 0L;
        Integer zero = 0;
        long nowMillis = System.currentTimeMillis();
        Object isMmolResult;
        try {
            isMmolResult = Applic.unit == 1;
        } catch (Throwable e) {
            isMmolResult = new ResultFailure(e);
        }
        Boolean notMmol = Boolean.FALSE;
        boolean isMmol = (Boolean) (isMmolResult instanceof ResultFailure ? notMmol : isMmolResult);
        // The argument is a span ending now, not a timestamp: 10,800,000 ms starts the window
        // three hours ago.
        long windowStartMillis = nowMillis - sinceMillis;
        Object preferredResult;
        try {
            preferredResult = GlucoseUtils.resolveSensorName(null);
        } catch (Throwable e) {
            preferredResult = new ResultFailure(e);
        }
        String sensorId = (String) (preferredResult instanceof ResultFailure ? null : preferredResult);
        HashSet<String> sensorCandidates = new HashSet<>();
        ArrayList<String> orderedSensorCandidates = new ArrayList<>();
        // Candidates keep insertion order without duplicates after lowercasing: the resolved name
        // first, then each active sensor.
        OrchestrationHelper.addUniqueLowercase(sensorCandidates, orderedSensorCandidates, sensorId);
        Object activeSensorsResult;
        try {
            activeSensorsResult = Natives.activeSensors();
        } catch (Throwable e) {
            activeSensorsResult = new ResultFailure(e);
        }
        String[] activeSensors = (String[]) (activeSensorsResult instanceof ResultFailure ? null : activeSensorsResult);
        if (activeSensors != null) {
            for (String activeSensorId : activeSensors) {
                OrchestrationHelper.addUniqueLowercase(sensorCandidates, orderedSensorCandidates, activeSensorId);
            }
        }
        // With several candidates, prefer the pinned sensor while it has recent data, otherwise the one with the newest reading.
        pickSensor:
        {
            // With zero or one candidate no readings are compared; the single candidate, if there
            // is one, replaces the resolved name.
            if (orderedSensorCandidates.size() <= 1) {
                String onlyCandidate = (String) CollectionUtils.firstOrNull(orderedSensorCandidates);
                if (onlyCandidate != null) {
                    sensorId = onlyCandidate;
                }
            } else {
                long pickMillis = System.currentTimeMillis();
                int capacity = MapUtils.mapCapacity(CollectionUtils2.sizeOrDefault(orderedSensorCandidates, 10));
                LinkedHashMap<String, Long> latestBySensor = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                int size = orderedSensorCandidates.size();
                int index = 0;
                while (index < size) {
                    String sensorCandidate = orderedSensorCandidates.get(index);
                    index++;
                    // Records each candidate's newest reading within the last 45 minutes; no
                    // reading or a failure records 0.
                    long cutoffMillis = pickMillis - CLOUDY_FRESH_MS;
                    Object latestResult;
                    try {
                        Event2 latestEvent = (Event2) CollectionUtils.lastOrNull(GlucoseUtils.getMergedHistory(cutoffMillis, sensorCandidate, false));
                        latestResult = latestEvent != null ? latestEvent.time : 0L;
                    } catch (Throwable e) {
                        latestResult = new ResultFailure(e);
                    }
                    if (latestResult instanceof ResultFailure) {
                        latestResult = zeroMillis;
                    }
                    latestBySensor.put(sensorCandidate, ((Number) latestResult).longValue());
                }
                Context context = Applic.appContext;
                SharedPreferences sharedPreferences;
                if (context != null) {
                    sharedPreferences = context.getSharedPreferences("wear_sensor_selection", 0);
                } else {
                    sharedPreferences = null;
                }
                String pinnedSensorId;
                // A missing context, a missing preference or a blank string all mean no pinned
                // sensor.
                if (sharedPreferences == null || (pinnedSensorId = sharedPreferences.getString("pinned_sensor", null)) == null
                        || StringUtils.isBlank(pinnedSensorId)) {
                    pinnedSensorId = null;
                }
                if (pinnedSensorId != null) {
                    String pinnedCandidate = null;
                    for (int candidateIndex = 0; candidateIndex < size; candidateIndex++) {
                        String sensorCandidate = orderedSensorCandidates.get(candidateIndex);
                        if (SensorNames.sameSensor(sensorCandidate, pinnedSensorId)) {
                            pinnedCandidate = sensorCandidate;
                            break;
                        }
                    }
                    if (pinnedCandidate != null) {
                        Long pinnedLatest = latestBySensor.get(pinnedCandidate);
                        // The pinned sensor wins only if its newest reading is at most 45 minutes
                        // old, which a recorded 0 always fails. Example: a pinned sensor that read
                        // 10 minutes ago is chosen even if another sensor read 2 minutes ago.
                        if (pickMillis - (pinnedLatest != null ? pinnedLatest.longValue() : 0L) <= CLOUDY_FRESH_MS) {
                            sensorId = pinnedCandidate;
                            break pickSensor;
                        }
                    }
                }
                // Otherwise the candidate with the largest newest-reading time is picked; the
                // strict comparison keeps the earliest candidate on ties.
                Iterator<Map.Entry<String, Long>> iterator = latestBySensor.entrySet().iterator();
                Map.Entry<String, Long> mostRecentEntry;
                if (!iterator.hasNext()) {
                    mostRecentEntry = null;
                } else {
                    mostRecentEntry = iterator.next();
                    if (iterator.hasNext()) {
                        long mostRecentLatest = mostRecentEntry.getValue().longValue();
                        do {
                            Map.Entry<String, Long> next = iterator.next();
                            long nextLatest = next.getValue().longValue();
                            if (mostRecentLatest < nextLatest) {
                                mostRecentEntry = next;
                                mostRecentLatest = nextLatest;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // If no candidate had any recent reading, sensorId stays as resolved.
                if (mostRecentEntry != null && mostRecentEntry.getValue().longValue() > 0L) {
                    sensorId = mostRecentEntry.getKey();
                }
            }
        }
        Object sensorTypeResult;
        try {
            // Sensor type is clamped to 0..3 and defaults to 0 on failure; types 1 and 3 switch
            // adjustment to the secondary value.
            sensorTypeResult = GlucoseUiHelpers.coerceInRange(BarcodeEncoder.parseSensorType(sensorId == null ? GlucoseUtils.resolveSensorName(null) : sensorId), 0, 3);
        } catch (Throwable e) {
            sensorTypeResult = new ResultFailure(e);
        }
        int sensorType = ((Number) (sensorTypeResult instanceof ResultFailure ? zero : sensorTypeResult)).intValue();
        boolean useSecondary = sensorType == 1 || sensorType == 3;
        Object historyResult;
        try {
            historyResult = GlucoseUtils.getMergedHistory(windowStartMillis, sensorId, isMmol);
        } catch (Throwable e) {
            historyResult = new ResultFailure(e);
        }
        List emptyHistory = EmptyList.INSTANCE;
        Iterable history = (Iterable) (historyResult instanceof ResultFailure ? emptyHistory : historyResult);
        ArrayList<Event2> filteredHistory = new ArrayList<>();
        for (Object item : history) {
            Event2 event = (Event2) item;
            long timeMillis = event.time;
            // Keeps only readings inside the window up to now whose value is finite and positive.
            if (windowStartMillis <= timeMillis && timeMillis <= nowMillis && Math.abs(event.value) <= Float.MAX_VALUE && event.value > 0.0F) {
                filteredHistory.add(event);
            }
        }
        String statsSensorId;
        // All-time values use the default sensor when none was chosen; a failure there gives an
        // empty array.
        if (sensorId == null) {
            Object defaultSensorResult;
            try {
                defaultSensorResult = SensorNames.defaultSensor();
            } catch (Throwable e) {
                defaultSensorResult = new ResultFailure(e);
            }
            statsSensorId = (String) (defaultSensorResult instanceof ResultFailure ? null : defaultSensorResult);
        } else {
            statsSensorId = sensorId;
        }
        Object allTimeResult;
        try {
            allTimeResult = ReflectiveSensorBridge.getDoubles(statsSensorId, useSecondary);
        } catch (Throwable e) {
            allTimeResult = new ResultFailure(e);
        }
        double[] emptyArray = new double[0];
        double[] allTime = (double[]) (allTimeResult instanceof ResultFailure ? emptyArray : allTimeResult);
        List resultHistory;
        // Per-reading adjustment runs only when readings remain and the bridge reports values for
        // this sensor and mode.
        if (!filteredHistory.isEmpty()) {
            Object hasValuesResult;
            try {
                hasValuesResult = ReflectiveSensorBridge.hasValues(sensorId, useSecondary);
            } catch (Throwable e) {
                hasValuesResult = new ResultFailure(e);
            }
            Boolean noValues = Boolean.FALSE;
            if ((Boolean) (hasValuesResult instanceof ResultFailure ? noValues : hasValuesResult)) {
                Object latestTimeResult;
                try {
                    latestTimeResult = ReflectiveSensorBridge.getLatestTime();
                } catch (Throwable e) {
                    latestTimeResult = new ResultFailure(e);
                }
                long latestTime = ((Number) (!(latestTimeResult instanceof ResultFailure) ? latestTimeResult : zeroMillis)).longValue();
                String sensorKey = sensorId == null ? "" : sensorId;
                // A change of sensor, mode or latest bridge time invalidates every cached
                // adjustment.
                String newCacheKey = sensorKey + "|" + useSecondary + "|" + latestTime;
                synchronized (cache) {
                    if (!ObjectsUtil.areEqual(cacheKey, newCacheKey)) {
                        cacheKey = newCacheKey;
                        cache.clear();
                        smoothingCache.clear();
                    }
                    // Caps memory: once the primary cache holds more than 25,000 entries, both
                    // caches are emptied.
                    if (cache.size() > 25000) {
                        cache.clear();
                        smoothingCache.clear();
                    }
                }
                ArrayList<Event2> smoothed = new ArrayList<>(CollectionUtils2.sizeOrDefault(filteredHistory, 10));
                int size = filteredHistory.size();
                int index = 0;
                while (index < size) {
                    Event2 event2 = filteredHistory.get(index);
                    index++;
                    float value = event2.value;
                    // Exactly one field is adjusted per reading: the primary value in primary
                    // mode, the secondary value otherwise.
                    if (!useSecondary) {
                        value = smoothValue(value, event2.time, sensorId, false);
                    }
                    float secondary;
                    if (useSecondary) {
                        secondary = smoothValue(event2.secondaryValue, event2.time, sensorId, true);
                    } else {
                        secondary = event2.secondaryValue;
                    }
                    // A new Event2 is built only when a value changed, so unchanged readings are
                    // reused as they are.
                    if (value != event2.value || secondary != event2.secondaryValue) {
                        event2 = new Event2(event2.time, value, secondary);
                    }
                    smoothed.add(event2);
                }
                resultHistory = smoothed;
            } else {
                resultHistory = filteredHistory;
            }
        } else {
            resultHistory = filteredHistory;
        }
        Applic app = Applic.appContext;
        if (app != null) {
            Object levelResult;
            try {
                levelResult = GlucoseUtils2.dataSmoothingMinutes(app);
            } catch (Throwable e) {
                levelResult = new ResultFailure(e);
            }
            int smoothingLevel = ((Number) (levelResult instanceof ResultFailure ? zero : levelResult)).intValue();
            // Series smoothing runs only when a positive smoothing length is configured; on
            // failure the error is logged and the unsmoothed list is kept.
            if (smoothingLevel > 0) {
                Object optionResult;
                try {
                    optionResult = GlucoseUtils2.collapseChunksEnabled(app);
                } catch (Throwable e) {
                    optionResult = new ResultFailure(e);
                }
                Boolean noOption = Boolean.FALSE;
                boolean smoothingOption = (Boolean) (optionResult instanceof ResultFailure ? noOption : optionResult);
                Object smoothedResult;
                try {
                    smoothedResult = GlucoseUtils2.smoothSeries(resultHistory, smoothingLevel, smoothingOption, new ValueSelector(11), new ValueSelector(12), new ValueSelector(13), null,
                            new SmoothingCallback(8), 832);
                } catch (Throwable e) {
                    smoothedResult = new ResultFailure(e);
                }
                Throwable error = ResultUnwrap.exceptionOrNull(smoothedResult);
                if (error == null) {
                    resultHistory = (List) smoothedResult;
                } else {
                    Logger.error("WearGlucoseStore", "smooth", error);
                }
            }
        }
        // The whole state is replaced in a single setValue, so window, unit, sensor and readings
        // in it all come from the same load.
        HistoryState state = new HistoryState(resultHistory, allTime, windowStartMillis, isMmol, sensorType, sensorId, nowMillis);
        historyState.setValue(state);
    }

    public static void requestHistoryLoad(boolean force) {
        long nowMillis = System.currentTimeMillis();
        // A non-forced request within 4 s of the last start is deferred by setting reloadPending.
        if (!force && nowMillis - lastLoadTime < LOAD_COOLDOWN_MS) {
            reloadPending = true;
            return;
        }
        // If a load is flagged as running, a request within 45 s of its start is deferred even
        // when forced. After that, another load is launched while the flag stays set. Example: a
        // load starts at t, and a request at t+50 s launches a second load.
        if (!historyLoading.compareAndSet(false, true)) {
            long runningMillis = nowMillis - lastLoadTime;
            if (runningMillis < HISTORY_LOAD_STALE_MS) {
                reloadPending = true;
                return;
            }
            Logger.warn("WearGlucoseStore", "previous history load still running after " + (runningMillis / 1000) + "s; starting another");
        }
        lastLoadTime = nowMillis;
        CoroutineLauncher.launch(scope, null, null, new HistoryLoadTask(null), 3);
    }
}
