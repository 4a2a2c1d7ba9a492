package unnamed;

/**
 * Reads a sensor code (the text printed with the sensor) into its model, model part, variant and
 * life (Context2), for ListArrayUtils.parseConfig. The code's layout is not stated in the project.
 */
public final class SensorCodeParser {
    private SensorCodeParser() {
    }

    public static Context2 parse(String code) {
        throw new UnsupportedOperationException("not available: the sensor code format is not stated");
    }
}
