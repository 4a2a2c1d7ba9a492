package unnamed;

/** Loads the newest reading for the calibration picker (TemperatureRow) as a ReadingSnapshot. */
public final class ReadingSnapshotLoader {
    private ReadingSnapshotLoader() {
    }

    /** (since, sensor, defaults mask): the newest reading, or a Failure the caller turns into null. */
    public static Object loadSnapshot(long since, Object sensor, int defaults) {
        throw new UnsupportedOperationException("not available: where the picker's newest reading is loaded from");
    }
}
