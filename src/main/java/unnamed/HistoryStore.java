package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stored glucose history of sensors whose readings come from elsewhere than the native
 * history (a cloud follower): per sensor, its readings by time, in mg/dL. GlucoseUtils merges it
 * with the native history.
 */
public final class HistoryStore {
    private static final ConcurrentHashMap<String, TreeMap<Long, ManagedSensorSnapshot>> readingsBySensor = new ConcurrentHashMap<>();

    private HistoryStore() {
    }

    /**
     * Stores one reading of sensor; a reading at a time already stored replaces it. source and tag
     * name the writer (for example "MQ follower", "mq_follower").
     */
    public static void saveReading(String sensor, ManagedSensorSnapshot reading, String source, String tag) {
        TreeMap<Long, ManagedSensorSnapshot> readings = readingsOf(sensor);
        synchronized (readings) {
            readings.put(reading.timeMillis, reading);
        }
        tk.gardetor.HistorySyncAccess.storeCurrentReading(reading.timeMillis, reading.glucoseValue, reading.rawGlucoseValue, reading.rate, sensor);
    }

    /**
     * Stores a batch of readings of sensor, as saveReading does each. The call comes through
     * Kotlin's default-argument form: mask marks the arguments left at their defaults (8: the
     * long, 0 by default; 16: the tag), neither of which changes what is stored here.
     */
    public static void saveReadings(String sensor, List readings, String source, long time, String tag, int mask) {
        TreeMap<Long, ManagedSensorSnapshot> stored = readingsOf(sensor);
        synchronized (stored) {
            for (Object item : readings) {
                ManagedSensorSnapshot reading = (ManagedSensorSnapshot) item;
                stored.put(reading.timeMillis, reading);
                tk.gardetor.HistorySyncAccess.storeCurrentReading(reading.timeMillis, reading.glucoseValue, reading.rawGlucoseValue, reading.rate, sensor);
            }
        }
    }

    /**
     * The readings of sensor from since (ms) on, oldest first, as events of (time, value, raw
     * value), in mmol/L when mmol is set; empty when nothing is stored.
     */
    public static List getHistory(long since, String sensor, boolean mmol) {
        ArrayList<Event2> history = new ArrayList<>();
        TreeMap<Long, ManagedSensorSnapshot> stored = readingsBySensor.get(sensor);
        if (stored == null) {
            return history;
        }
        synchronized (stored) {
            for (Map.Entry<Long, ManagedSensorSnapshot> entry : stored.tailMap(since, true).entrySet()) {
                ManagedSensorSnapshot reading = entry.getValue();
                float value = reading.glucoseValue;
                float raw = reading.rawGlucoseValue;
                if (mmol) {
                    value /= 18.0182F;
                    raw /= 18.0182F;
                }
                history.add(new Event2(reading.timeMillis, value, raw));
            }
        }
        return history;
    }

    private static TreeMap<Long, ManagedSensorSnapshot> readingsOf(String sensor) {
        TreeMap<Long, ManagedSensorSnapshot> readings = readingsBySensor.get(sensor);
        if (readings == null) {
            TreeMap<Long, ManagedSensorSnapshot> created = new TreeMap<>();
            readings = readingsBySensor.putIfAbsent(sensor, created);
            if (readings == null) {
                readings = created;
            }
        }
        return readings;
    }
}
