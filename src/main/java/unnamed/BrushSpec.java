/*
 * Holds two colours, a packed centre, a radius, optional gradient stops and a shader, and compares
 * instances by the values of those seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class BrushSpec {
    public final long colorStart;
    public final long colorEnd;
    public final long centerX;
    public final long centerY;
    public final long radius;
    public final float[] stops;
    public final ShaderHolder shader;

    public BrushSpec(long colorStart, long colorEnd, long centerX, long centerY, long radius, float[] stops, ShaderHolder shader) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.stops = stops;
        this.shader = shader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BrushSpec.class != obj.getClass()) {
            return false;
        }
        BrushSpec other = (BrushSpec) obj;
        // Stops are compared element by element, so two distinct arrays with the same values count
        // as equal, but the shader must be the very same object.
        return colorStart == other.colorStart &&
                colorEnd == other.colorEnd &&
                radius == other.radius &&
                PackedIntPair.equalPacked(centerX, other.centerX) &&
                PackedIntPair.equalPacked(centerY, other.centerY) &&
                Arrays.equals(stops, other.stops) &&
                shader == other.shader;
    }

    @Override
    public final int hashCode() {
        int h = StringHelpers.hashLongMix(StringHelpers.hashLongMix(Long.hashCode(colorStart) * 31, 31, colorEnd), 31, radius);
        h = StringHelpers.hashLongMix(h, 31, centerX);
        h = StringHelpers.hashLongMix(h, 31, centerY);
        // A null stops array adds 0, and Arrays.equals also treats two null arrays as equal. The
        // shader is dereferenced here, so hashCode needs it to be non-null.
        return (h + (stops != null ? Arrays.hashCode(stops) : 0)) * 31 + shader.hashCode();
    }
}
