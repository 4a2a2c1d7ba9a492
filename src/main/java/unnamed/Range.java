package unnamed;

/** An item of a run that SensorSessionUtils.isConsecutiveRange checks: its index in the run. */
public final class Range {
    public final int index;

    public Range(int index) {
        this.index = index;
    }
}
