/*
 * Paints a single stored color using whatever alpha and color filter the host last set, with no
 * intrinsic size. Equality, hashing and text form depend only on the color, so two painters with
 * the same color but different alpha or filter compare equal.
 */
package unnamed;

public final class ColorPainter extends IndentKt {
    public ColorFilter colorFilter;
    public final long color;
    public float alpha = 1.0f;

    public ColorPainter(long j) {
        this.color = j;
    }

    @Override
    public final long getIntrinsicSize() {
        // packed pair of NaN floats: no intrinsic size
        return 9205357640488583168L;
    }

    @Override
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final void onDraw(DrawScope2 drawScope2) {
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        // Draws with the current alpha and filter at call time, so a setAlpha or setColorFilter
        // before the next draw takes effect there.
        DrawScope2.drawOutlineDefault(drawScope2, this.color, 0L, 0L, f, colorFilter, 86);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        long other = ((ColorPainter) obj).color;
        int i = ColorFormatter.stability;
        // Alpha and colorFilter are deliberately left out, which keeps equals consistent with
        // hashCode below.
        return ColorFormatter.areEqual(this.color, other);
    }

    @Override
    public final int hashCode() {
        long j = this.color;
        int i = ColorFormatter.stability;
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("ColorPainter(color=", ColorFormatter.format(this.color), ")");
    }
}
