package unnamed;

/** How an AiDex sensor's serial shows in its advertised name. */
public final class SerialNames {
    private SerialNames() {
    }

    /** The serial without its "X-" prefix (AidexSensorRegistry.stripXPrefix), or the serial itself when it has none. */
    public static String toAdvertisedName(String serial) {
        String stripped = AidexSensorRegistry.stripXPrefix(serial);
        return stripped != null ? stripped : serial;
    }
}
