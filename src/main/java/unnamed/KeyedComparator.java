package unnamed;

import java.util.Comparator;

/** Orders calibration points (kind 24: oldest first, by their time). */
public final class KeyedComparator implements Comparator {
    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((CalibrationPoint) first).timestamp, ((CalibrationPoint) second).timestamp);
    }
}
