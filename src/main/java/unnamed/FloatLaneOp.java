package unnamed;

/**
 * Mode 0 maps a y position taken at the horizontal centre of {@code lhs} into {@code rhs};
 * any other mode maps an x position taken at its vertical centre.
 */
public final class FloatLaneOp implements SampledProperty {
    public final int mode;
    public final Action lookup;

    public FloatLaneOp(int mode, Action lookup) {
        this.mode = mode;
        this.lookup = lookup;
    }

    public final float transform(float value, Coordinates lhs, Coordinates rhs) {
        switch (this.mode) {
            case 0: {
                // Positions are packed into one long, x in the high 32 bits and y in the low 32
                // bits, each as raw float bits; the result is unpacked the same way.
                long halfWidthBits = Float.floatToRawIntBits((int) (lhs.getSize() >> 32) / 2.0F);
                return Float.intBitsToFloat((int) (rhs.localPositionOf(lhs, Float.floatToRawIntBits(value) & 0xffffffffL | halfWidthBits << 32)
                        & 0xffffffffL));
            }
            default: {
                // Height comes from the low half of size(), so a height of 100 gives a centre of
                // 50.0.
                float halfHeight = (int) (lhs.getSize() & 0xffffffffL) / 2.0F;
                long valueBits = Float.floatToRawIntBits(value);
                return Float.intBitsToFloat((int) (rhs.localPositionOf(lhs, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | valueBits << 32)
                        >> 32));
            }
        }
    }
}
