package unnamed;

/** Loads the newest reading for the calibration picker (TemperatureRow) as a ReadingSnapshot. */
public final class ReadingSnapshotLoader {
    private ReadingSnapshotLoader() {
    }

    /**
     * (maxAgeMs, sensor, defaults mask), as CurrentData.latest takes them: the newest reading, its
     * value in the display unit, or null when there is none.
     */
    public static Object loadSnapshot(long maxAgeMs, Object sensor, int defaults) {
        CurrentGlucose latest = CurrentData.latest(maxAgeMs, (String) sensor, defaults);
        return latest == null ? null : new ReadingSnapshot(new Event2(latest.time, latest.display.value, latest.rate), System.currentTimeMillis());
    }
}
