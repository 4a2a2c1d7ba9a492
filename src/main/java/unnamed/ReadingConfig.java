package unnamed;

/**
 * How a sensor of a given code is read (ListArrayUtils.parseConfig): its model, the minutes
 * between readings, its life in eight-hour periods (at least 7), its variant, its life in minutes
 * and the days its battery lasts.
 */
public final class ReadingConfig {
    public final DeviceModel model;
    public final int intervalMinutes;
    public final int periods;
    public final int variant;
    public final int durationMinutes;
    public final float batteryDays;

    public ReadingConfig(DeviceModel model, int intervalMinutes, int periods, int variant, int durationMinutes, float batteryDays) {
        this.model = model;
        this.intervalMinutes = intervalMinutes;
        this.periods = periods;
        this.variant = variant;
        this.durationMinutes = durationMinutes;
        this.batteryDays = batteryDays;
    }
}
