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

    /** The vectorized spring; the visibility threshold is turned into a vector by the converter. */
    @Override
    public SourceNode createSource(SwitchSpec converter) {
        Object threshold = visibilityThreshold == null ? null : converter.toVector.invoke(visibilityThreshold);
        return new VectorizedSpring(dampingRatio, stiffness, threshold);
    }

    @Override
    public String toString() {
        return "SpringSpec(dampingRatio=" + dampingRatio + ", stiffness=" + stiffness + ")";
    }
}
