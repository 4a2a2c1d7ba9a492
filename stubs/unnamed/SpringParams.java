// Stand-in for Compose's SpringSpec (renamed internal): damping ratio, stiffness and visibility threshold of a spring animation.
package unnamed;

public final class SpringParams {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringParams(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpringParams)) return false;
        SpringParams spec = (SpringParams) other;
        return spec.dampingRatio == this.dampingRatio && spec.stiffness == this.stiffness && java.util.Objects.equals(spec.visibilityThreshold, this.visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(this.visibilityThreshold) * 31 + Float.hashCode(this.dampingRatio)) * 31 + Float.hashCode(this.stiffness);
    }
}
