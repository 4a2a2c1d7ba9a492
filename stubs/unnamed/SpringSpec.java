// Stand-in for Jetpack Compose's SpringSpec (renamed internal): a spring animation spec.
package unnamed;

public class SpringSpec implements AnimSpec {
    public static final float DampingRatioNoBouncy = 1.0f;
    public static final float StiffnessMediumLow = 400.0f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public String toString() {
        return "SpringSpec(dampingRatio=" + dampingRatio + ", stiffness=" + stiffness + ")";
    }
}
