// Stand-in for Jetpack Compose's ProgressBarRangeInfo (renamed internal): a progress indicator's current value within its range, with its step count; INDETERMINATE stands for progress of unknown amount.
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(0.0F, 0.0F, 0.0F, 0);

    public final float current;
    public final float rangeStart;
    public final float rangeEnd;
    public final int steps;

    public ProgressBarRangeInfo(float current, float rangeStart, float rangeEnd, int steps) {
        this.current = current;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.steps = steps;
    }
}
