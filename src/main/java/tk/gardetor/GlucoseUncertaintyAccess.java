package tk.gardetor;

/**
 * Access to the stored glucose uncertainty records and their settings (meal confidence threshold,
 * uncertainty mode, bolus sound choice, uncertainty scale, window and floor), looked up lazily like
 * HistorySyncAccess' repository lookups (SwitchProvider cases 18 to 23), and the deletion of a
 * sensor's records after a time when its readings are rebuilt (AlgorithmRebuildTask).
 * The project names neither the store nor its settings, so every lookup finds nothing (null) and
 * there is nothing to delete.
 */
public final class GlucoseUncertaintyAccess {
    private GlucoseUncertaintyAccess() {
    }

    public static Object loadMealConfidenceThreshold() {
        return null;
    }

    public static Object loadUncertaintyMode() {
        return null;
    }

    public static Object loadBolusSoundChoice() {
        return null;
    }

    public static Object loadUncertaintyScale() {
        return null;
    }

    public static Object loadUncertaintyWindow() {
        return null;
    }

    public static Object loadUncertaintyFloor() {
        return null;
    }

    /** Deletes the sensor's records after timeMillis; there is no store, so nothing is deleted. */
    public static int deleteForSensorAfter(String sensorId, long timeMillis) {
        return 0;
    }
}
