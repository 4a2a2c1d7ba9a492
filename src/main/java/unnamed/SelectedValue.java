package unnamed;

/**
 * One glucose point of the chart that a tap can select (NearestPointSelector picks the one nearest
 * in time; GlucoseGraphDrawable highlights it): its time in ms and its level.
 */
public final class SelectedValue {
    public final long time;
    public final float level;

    public SelectedValue(long time, float level) {
        this.time = time;
        this.level = level;
    }
}
