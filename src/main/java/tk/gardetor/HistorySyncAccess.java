package tk.gardetor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * The app's glucose history, per sensor: what the drivers store (current readings and history
 * batches), read back by Natives' history getters. Each reading is kept under its time in ms as
 * {mg/dL, raw, rate}; a reading stored again at the same time replaces the earlier one. The
 * "Async" calls store at once: the store is in memory.
 */
public final class HistorySyncAccess {
    private static final Map<String, TreeMap<Long, float[]>> bySensor = new HashMap<>();
    private static String lastSensor;
    private static long lastTime;

    private HistorySyncAccess() {
    }

    /**
     * The store's entry points as SwitchProvider's reflective lookups hand them out (null when a
     * lookup fails): the history-batch store, the repository class and the current-reading store.
     */
    public static java.lang.reflect.Method lookupBatchStore() {
        try {
            return HistorySyncAccess.class.getMethod("storeSensorHistoryBatchBlocking", String.class, long[].class, float[].class, float[].class);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class lookupRepository() {
        return HistorySyncAccess.class;
    }

    public static java.lang.reflect.Method lookupCurrentReadingStore() {
        try {
            return HistorySyncAccess.class.getMethod("storeCurrentReading", long.class, float.class, float.class, float.class, String.class);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The history lives as long as the app's process: a new Application starts it empty. */
    static synchronized void startEmpty() {
        bySensor.clear();
        lastSensor = null;
        lastTime = 0L;
    }

    private static TreeMap<Long, float[]> history(String serial) {
        TreeMap<Long, float[]> readings = bySensor.get(serial);
        if (readings == null) {
            readings = new TreeMap<>();
            bySensor.put(serial, readings);
        }
        return readings;
    }

    /** Stores one reading; false for a missing serial or a value that is not a positive number. */
    public static synchronized boolean storeCurrentReadingAsync(long timeMs, float mgdl, float raw, float rate, String serial) {
        if (serial == null || serial.isEmpty() || timeMs <= 0L || !(mgdl > 0.0f) || Float.isInfinite(mgdl)) {
            return false;
        }
        history(serial).put(timeMs, new float[]{mgdl, raw, rate});
        // Where WearCalibrations.stockValueAt looks up the sensor value of a calibration, in the unit shown.
        unnamed.MetricHistoryStore.recordSample(timeMs, Applic.unit == 1 ? mgdl / 18.0182f : mgdl, serial);
        if (timeMs >= lastTime) {
            lastTime = timeMs;
            lastSensor = serial;
        }
        return true;
    }

    public static boolean storeCurrentReading(long timeMs, float mgdl, float raw, float rate, String serial) {
        boolean stored = storeCurrentReadingAsync(timeMs, mgdl, raw, rate, serial);
        if (stored) {
            unnamed.AlertFiring.onReading(timeMs, mgdl, rate);
            OutboundApi.onReading(Applic.appContext, serial);
            tk.gardetor.sms.SmsAlerts.onReading(Applic.appContext);
            unnamed.CgmHelpers.wakeNightscout(timeMs, serial);
            unnamed.Talker.onReading(serial);
            SuperGattCallback.newReadingShown(serial, timeMs);
        }
        return stored;
    }

    /** The source's display name is not kept apart from the sensor's serial. */
    public static boolean storeCurrentReadingWithSourceAsync(long timeMs, float mgdl, float raw, float rate, String serial, String displayName) {
        return storeCurrentReadingAsync(timeMs, mgdl, raw, rate, serial);
    }

    /** Stores a batch (times, values, raw values of equal length); false when none is taken. */
    public static synchronized boolean storeSensorHistoryBatchBlocking(String serial, long[] times, float[] values, float[] raws) {
        boolean stored = false;
        int count = Math.min(times.length, values.length);
        for (int i = 0; i < count; i++) {
            stored |= storeCurrentReadingAsync(times[i], values[i], i < raws.length ? raws[i] : 0.0f, 0.0f, serial);
        }
        return stored;
    }

    /** The source (sensor generation) is not kept apart from the sensor's serial. */
    public static boolean storeSensorHistoryBatchWithSourceBlocking(String serial, long[] times, float[] values, float[] raws, String source) {
        return storeSensorHistoryBatchBlocking(serial, times, values, raws);
    }

    public static void storeSensorHistoryBatchAsync(String serial, long[] times, float[] values, float[] raws) {
        storeSensorHistoryBatchBlocking(serial, times, values, raws);
    }

    /** Deletes the sensor's readings later than timeMs; answers how many went. */
    public static synchronized int deleteReadingsForSensorAfter(String serial, long timeMs) {
        TreeMap<Long, float[]> readings = bySensor.get(serial);
        if (readings == null) {
            return 0;
        }
        NavigableMap<Long, float[]> later = readings.tailMap(timeMs, false);
        int count = later.size();
        later.clear();
        if (count > 0 && serial.equals(lastSensor)) newestAgain();
        return count;
    }

    /** The newest reading left (after a deletion) is the last one again. */
    private static void newestAgain() {
        lastTime = 0L;
        lastSensor = null;
        for (Map.Entry<String, TreeMap<Long, float[]>> sensor : bySensor.entrySet()) {
            if (!sensor.getValue().isEmpty() && sensor.getValue().lastKey() >= lastTime) {
                lastTime = sensor.getValue().lastKey();
                lastSensor = sensor.getKey();
            }
        }
    }

    /** The time of the sensor's newest reading, 0 when it has none. */
    public static synchronized long getLatestTimestampForSensor(String serial) {
        TreeMap<Long, float[]> readings = bySensor.get(serial);
        return readings == null || readings.isEmpty() ? 0L : readings.lastKey();
    }

    /** The times of the sensor's readings from fromMs to toMs (both included), in order. */
    public static synchronized long[] getHistoryTimestampsForSensorOrNull(String serial, long fromMs, long toMs) {
        TreeMap<Long, float[]> readings = bySensor.get(serial);
        if (readings == null || fromMs > toMs) {
            return new long[0];
        }
        ArrayList<Long> times = new ArrayList<>(readings.subMap(fromMs, true, toMs, true).keySet());
        long[] result = new long[times.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = times.get(i);
        }
        return result;
    }

    /** The drivers and the screens share this one store, so there is no second copy to merge in. */
    public static void mergeFullSyncForSensor(String serial) {
    }

    /** Natives' history form: triples (seconds, mg/dL * 10, raw * 10) from sinceSec on. */
    public static synchronized long[] historyTriples(String serial, long sinceSec) {
        TreeMap<Long, float[]> readings = bySensor.get(serial);
        if (readings == null) {
            return new long[0];
        }
        NavigableMap<Long, float[]> from = readings.tailMap(sinceSec * 1000L, true);
        long[] result = new long[from.size() * 3];
        int i = 0;
        for (Map.Entry<Long, float[]> entry : from.entrySet()) {
            result[i++] = entry.getKey() / 1000L;
            result[i++] = Math.round(entry.getValue()[0] * 10.0f);
            result[i++] = Math.round(entry.getValue()[1] * 10.0f);
        }
        return result;
    }

    /** The newest reading of any sensor as {time ms, mg/dL * 10}, null when there is none. */
    public static synchronized long[] last() {
        TreeMap<Long, float[]> readings = lastSensor == null ? null : bySensor.get(lastSensor);
        if (readings == null || readings.isEmpty()) {
            return null;
        }
        Map.Entry<Long, float[]> entry = readings.lastEntry();
        return new long[]{entry.getKey(), Math.round(entry.getValue()[0] * 10.0f)};
    }

    /** {mg/dL, raw, rate} of the newest reading, null when there is none. */
    public static synchronized float[] lastValues() {
        TreeMap<Long, float[]> readings = lastSensor == null ? null : bySensor.get(lastSensor);
        return readings == null || readings.isEmpty() ? null : readings.lastEntry().getValue().clone();
    }

    public static synchronized String lastSensor() {
        return lastSensor;
    }

    /** {mg/dL, raw, rate} of the sensor's newest reading, null when it has none. */
    public static synchronized float[] latestForSensorValues(String serial) {
        TreeMap<Long, float[]> readings = serial == null ? null : bySensor.get(serial);
        return readings == null || readings.isEmpty() ? null : readings.lastEntry().getValue().clone();
    }
}
