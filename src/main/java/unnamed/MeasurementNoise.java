package unnamed;

/**
 * What SensorKalmanFilter's measurement noise depends on: the sensor temperature and the scale
 * factor last seen (NaN until known). Saved and restored with the filter's state.
 */
public final class MeasurementNoise {
    public final int kind;
    public float temperature;
    public float scaleFactor;

    public MeasurementNoise(int kind) {
        this.kind = kind;
    }
}
