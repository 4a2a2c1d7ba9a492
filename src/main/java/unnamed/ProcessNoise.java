package unnamed;

/** SensorKalmanFilter's process noise (0.03 after a reset, accepted within 0.004..1.6). */
public final class ProcessNoise {
    public double value;
}
