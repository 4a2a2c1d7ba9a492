/*
 * Immutable pair of horizontal scale and skew, with IDENTITY meaning scale 1 and skew 0. equals
 * compares both floats with ==, so a NaN component makes two distinct instances unequal.
 */
package unnamed;

public final class ScaleSkew {
    public static final ScaleSkew IDENTITY;
    public final float scaleX;
    public final float skewX;

    static {
        IDENTITY = new ScaleSkew(1.0f, 0.0f);
    }

    public ScaleSkew(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSkew)) {
            return false;
        }
        ScaleSkew scaleSkew = (ScaleSkew) obj;
        if (this.scaleX == scaleSkew.scaleX) {
            if (this.skewX == scaleSkew.skewX) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // -0.0f == 0.0f is true, so both zeros are mapped to 0.0f before hashing. Float.hashCode
        // gives them different values, and this keeps equal objects hashing alike.
        return Float.hashCode(this.skewX == 0.0f ? 0.0f : this.skewX) + (Float.hashCode(this.scaleX == 0.0f ? 0.0f : this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed prefix is TextGeometricTransform, not the class name.
        stringBuilder.append("TextGeometricTransform(scaleX=");
        stringBuilder.append(this.scaleX);
        stringBuilder.append(", skewX=");
        stringBuilder.append(this.skewX);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
