// Stand-in for Jetpack Compose's scroll offset mapping (renamed internal): maps a pointer offset to the part along the scroll axis, scaled.
package unnamed;

public class OffsetSource {
    public final Orientation axis;
    public final float scaleFactor;

    public OffsetSource(Orientation axis, float scaleFactor) {
        this.axis = axis;
        this.scaleFactor = scaleFactor;
    }

    /** The component of the packed offset along axis, times scale; the other component is zero. */
    public long offset(Orientation axis, long packed, float scale) {
        float x = axis == Orientation.Horizontal ? Float.intBitsToFloat((int) (packed >> 32)) * scale : 0.0F;
        float y = axis == Orientation.Vertical ? Float.intBitsToFloat((int) packed) * scale : 0.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
