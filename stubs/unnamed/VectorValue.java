// Stand-in for Jetpack Compose's AnimationVector2D (renamed internal): two floats animated together.
package unnamed;

/**
 * Unlike AnimationVector2D, this stub lacks AnimationVector's base class and indexed access.
 */
public final class VectorValue {
    public float v1;
    public float v2;

    public VectorValue(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorValue && ((VectorValue) other).v1 == v1 && ((VectorValue) other).v2 == v2;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v1) * 31 + Float.hashCode(v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + v1 + ", v2 = " + v2;
    }
}
