package tk.gardetor.logic;

import java.util.List;

/**
 * The app's trend engine (CgmHelpers.computeTrendSlope asks it while a TrendProvider is set). The
 * first commit does not state its method, so calculateTrend fails and the caller's two-point
 * slope is used.
 */
public final class TrendEngine {
    public static final TrendEngine INSTANCE = new TrendEngine();

    private TrendEngine() {
    }

    public Trend calculateTrend(List readings, boolean useRaw, boolean sameSensor) {
        throw new UnsupportedOperationException("trend engine not available");
    }

    /** A trend: its velocity in value units per minute. */
    public static final class Trend {
        private final Float velocity;

        public Trend(Float velocity) {
            this.velocity = velocity;
        }

        public Float getVelocity() {
            return velocity;
        }
    }
}
