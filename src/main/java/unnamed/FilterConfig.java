package unnamed;

/**
 * SensorKalmanFilter's settings. The filter starts from all zeros with a scale of 1 and the flag
 * off; its confidence floor is worked out from confidenceScale and confidenceBase.
 */
public final class FilterConfig {
    public final float confidenceScale;
    public final float confidenceBase;
    public final float third;
    public final float fourth;
    public final float scale;
    public final boolean flag;

    public FilterConfig(float confidenceScale, float confidenceBase, float third, float fourth, float scale, boolean flag) {
        this.confidenceScale = confidenceScale;
        this.confidenceBase = confidenceBase;
        this.third = third;
        this.fourth = fourth;
        this.scale = scale;
        this.flag = flag;
    }
}
