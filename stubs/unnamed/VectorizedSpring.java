// Stand-in for Jetpack Compose's VectorizedSpringSpec (renamed internal): the vectorized form of a spring spec, with its damping ratio, stiffness and visibility threshold; callers only create and wrap it.
package unnamed;

public final class VectorizedSpring implements SourceNode {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public VectorizedSpring(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
