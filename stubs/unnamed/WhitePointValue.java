// Stand-in for Compose's WhitePoint (renamed internal): a white point as CIE xyY chromaticity (Y = 1).
package unnamed;

public final class WhitePointValue {
    public final float x;
    public final float y;

    public WhitePointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point in XYZ with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WhitePointValue && Float.compare(x, ((WhitePointValue) other).x) == 0
                && Float.compare(y, ((WhitePointValue) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "WhitePoint(x=" + x + ", y=" + y + ")";
    }
}
