package unnamed;

/**
 * The current glucose as the watch has it: the shown value and text, whether it is in mmol/L, its
 * time in millis, its rate of change, its index (status) and the sensor it came from.
 */
public final class CurrentGlucose {
    public final DisplayValue display;
    public final boolean mmol;
    public final long time;
    public final float rate;
    public final int status;
    public final String sensor;

    public CurrentGlucose(DisplayValue display, boolean mmol, long time, float rate, int status, String sensor) {
        this.display = display;
        this.mmol = mmol;
        this.time = time;
        this.rate = rate;
        this.status = status;
        this.sensor = sensor;
    }
}
