package unnamed;

/**
 * Wraps one of the owner RgbSpace's original transfer functions with clamping to [min, max]. Kind
 * 0 clamps the output of oetfOrig; any other kind clamps the input of eotfOrig.
 */
public final class ClampedCurve implements TransferFunction {
    public final RgbSpace owner;
    public final int kind;

    public ClampedCurve(RgbSpace space, int i) {
        this.kind = i;
        this.owner = space;
    }

    @Override
    public final double applyTransfer(double d) {
        if (this.kind == 0) {
            RgbSpace space = this.owner;
            return kotlin.ranges.RangesKt.coerceIn(space.oetfOrig.applyTransfer(d), space.min, space.max);
        }
        RgbSpace space = this.owner;
        // Example with min 0 and max 1: an input of 1.5 becomes 1 before eotfOrig runs.
        return space.eotfOrig.applyTransfer(kotlin.ranges.RangesKt.coerceIn(d, space.min, space.max));
    }
}
