/*
 * Converts sizes by a fixed linear font scale, one direction dividing and the other multiplying.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatMapper2 {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override // unnamed.FloatMapper2
    public float mapForward(float f) {
        // With fontScale 2, mapForward(32) gives 16 and mapInverse(16) gives 32 again; a zero
        // scale yields infinities or NaN.
        return f / this.fontScale;
    }

    @Override // unnamed.FloatMapper2
    public float mapInverse(float f) {
        return f * this.fontScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Float.hashCode.
        return (obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
