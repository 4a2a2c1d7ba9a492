// Stand-in for Jetpack Compose's TextGeometricTransform (renamed internal): a horizontal scale and skew of text; none is scale 1, skew 0.
package unnamed;

public final class GeometricTransformSpec {
    public static final GeometricTransformSpec none = new GeometricTransformSpec(1.0F, 0.0F);

    public final float scaleX;
    public final float skewX;

    public GeometricTransformSpec(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeometricTransformSpec && ((GeometricTransformSpec) other).scaleX == scaleX
                && ((GeometricTransformSpec) other).skewX == skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
