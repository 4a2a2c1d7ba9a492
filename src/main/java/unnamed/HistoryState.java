package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What GlucoseHistoryStore publishes after a load: the readings of the shown window, the values of
 * all time, the window's start, whether values are in mmol/L, the sensor's mode (0..3; 1 and 3 use
 * the secondary field), the sensor's id (null when none is chosen) and when the load ran.
 */
public final class HistoryState {
    public final List readings;
    public final double[] allTime;
    public final long windowStart;
    public final boolean isMmol;
    public final int mode;
    public final String sensorName;
    public final long loadTime;
    /** Counts the states made: each new state has a higher version (SensorUiHelpers recomputes on a change). */
    public final int version;
    private static int versions;

    public HistoryState(List readings, double[] allTime, long windowStart, boolean isMmol, int mode, String sensorName, long loadTime) {
        this.readings = readings;
        this.allTime = allTime;
        this.windowStart = windowStart;
        this.isMmol = isMmol;
        this.mode = mode;
        this.sensorName = sensorName;
        this.loadTime = loadTime;
        synchronized (HistoryState.class) {
            this.version = ++versions;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryState)) {
            return false;
        }
        HistoryState state = (HistoryState) other;
        return readings.equals(state.readings) && allTime == state.allTime && windowStart == state.windowStart
                && isMmol == state.isMmol && mode == state.mode && Objects.equals(sensorName, state.sensorName)
                && loadTime == state.loadTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(readings, System.identityHashCode(allTime), windowStart, isMmol, mode, sensorName, loadTime);
    }

    @Override
    public String toString() {
        return "HistoryState(readings=" + readings.size() + ", windowStart=" + windowStart + ", isMmol=" + isMmol + ", mode=" + mode
                + ", sensorName=" + sensorName + ", loadTime=" + loadTime + ")";
    }
}
