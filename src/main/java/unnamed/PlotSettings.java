package unnamed;

/**
 * The horizontal layout of the glucose graph (GlucoseGraphDrawable): the x of the plot's left
 * edge and its width, in pixels. A time maps linearly onto it: the plot's start time at left, one
 * time window later at left + width.
 */
public final class PlotSettings {
    public final float left;
    public final float width;

    public PlotSettings(float left, float width) {
        this.left = left;
        this.width = width;
    }

    /** The x of time, the plot starting at startTime and spanning window milliseconds. */
    public float position(long startTime, float window, long time) {
        return this.left + (time - startTime) / window * this.width;
    }

    /**
     * The y of value on a plot of the given height whose top is offset.value: maxY at the top, minY
     * at the bottom.
     */
    public static float valueToY(float height, Interpolator2 offset, float minY, float maxY, float value) {
        return offset.value + (maxY - value) / (maxY - minY) * height;
    }
}
