package unnamed;

/**
 * The sensor type (0..3) that a sensor id stands for (GlucoseHistoryStore: types 1 and 3 read the
 * raw series). How an id maps to a type is not in this project, so it is not available here; the
 * caller falls back to type 0.
 */
public final class BarcodeEncoder {
    private BarcodeEncoder() {
    }

    public static int parseSensorType(String sensorId) {
        throw new UnsupportedOperationException("not available: sensor type of a sensor id");
    }
}
