package unnamed;

/** Sizes shared by SensorKalmanFilter's model mixture. */
public final class SigmaConstants {
    /** Number of weighted models (resetState gives four weights that sum to 1). */
    public static final int POINT_COUNT = 4;

    private SigmaConstants() {
    }
}
