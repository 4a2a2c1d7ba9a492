/*
 * An immutable pair of a CalibrationMode and a list of runs, with value equality, hashing and text
 * form over both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ChartLane {
    public final CalibrationMode kind;
    public final ArrayList runs;

    public ChartLane(CalibrationMode calibrationMode, ArrayList arrayList) {
        // Rejects a null kind here, since hashCode dereferences it.
        calibrationMode.getClass();
        this.kind = calibrationMode;
        this.runs = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChartLane)) {
                return false;
            }
            ChartLane chartLane = (ChartLane) obj;
            // kind is compared by reference, runs by the list's own equals.
            if (this.kind != chartLane.kind || !this.runs.equals(chartLane.runs)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.runs.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "ChartLane(kind=" + this.kind + ", runs=" + this.runs + ")";
    }
}
