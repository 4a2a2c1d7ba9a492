// Stand-in for a library base class (renamed internal) that BaseComponent and BaseStateHolder extend.
package unnamed;

public abstract class DataStore {
    public DataStore() {
    }

    /**
     * The sensor's newest reading if it is at most maxAgeMs old, else null; every reading in the
     * history came from a sensor driver, so its source is "callback" (value in mg/dL).
     */
    public static Reading2 recentReading(long maxAgeMs, String sensor) {
        long time = tk.gardetor.HistorySyncAccess.getLatestTimestampForSensor(sensor);
        float[] values = tk.gardetor.HistorySyncAccess.latestForSensorValues(sensor);
        if (time <= 0L || values == null || System.currentTimeMillis() - time > maxAgeMs) {
            return null;
        }
        return new Reading2(time, values[0], "callback");
    }

    /** A renamed composable (ActionDispatcher2 kind 4 restarts it); its body is not in this project. */
    public static void flush(int changed, Composer2 composer) {
        throw new UnsupportedOperationException("not available: the composable ActionDispatcher2 kind 4 restarts");
    }
}
