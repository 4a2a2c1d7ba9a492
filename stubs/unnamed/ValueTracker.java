// Stand-in for Jetpack Compose's VelocityTracker1D (renamed internal): keeps the last 20 data points of one axis with their times; isDataDifferential tells whether each point is a change or a position.
package unnamed;

public final class ValueTracker {
    private static final int HISTORY = 20;
    public final boolean isDataDifferential;
    private final float[] values = new float[HISTORY];
    private final long[] times = new long[HISTORY];
    private int index = -1;
    private int count;

    public ValueTracker(boolean isDataDifferential) {
        this.isDataDifferential = isDataDifferential;
    }

    /** Adds a data point at timeMillis; the oldest one is dropped once 20 are held. */
    public void addPoint(float dataPoint, long timeMillis) {
        index = (index + 1) % HISTORY;
        values[index] = dataPoint;
        times[index] = timeMillis;
        if (count < HISTORY) count++;
    }

    /** Drops every data point (resetTracking). */
    public void resetTracking() {
        index = -1;
        count = 0;
    }
}
