package unnamed;

/**
 * What a sensor code says about the sensor (SensorCodeParser.parse): its model, the code's model
 * part (e.g. "SN06"), its variant and its life in minutes. Calculator reads the model of the
 * profile it is given.
 */
public final class Context2 {
    public final DeviceModel model;
    public final String code;
    public final int variant;
    public final int durationMinutes;

    public Context2(DeviceModel model, String code, int variant, int durationMinutes) {
        this.model = model;
        this.code = code;
        this.variant = variant;
        this.durationMinutes = durationMinutes;
    }
}
