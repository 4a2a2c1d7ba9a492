// Stand-in for Jetpack Compose's TextForegroundStyle (renamed internal), as a resolved span style holds it: a colour, or a brush with an alpha; Unspecified has the unspecified colour.
package unnamed;

public final class ForegroundStyle implements SpanPaint {
    /** Compose's Color.Unspecified, packed. */
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final ForegroundStyle Unspecified = new ForegroundStyle(UNSPECIFIED_COLOR, null, Float.NaN);

    public final long color;
    public final Object brush;
    public final float alpha;

    public ForegroundStyle(long color, Object brush, float alpha) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public Object getBrush() {
        return brush;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ForegroundStyle)) {
            return false;
        }
        ForegroundStyle o = (ForegroundStyle) other;
        return color == o.color && ObjectsUtil.areEqual(brush, o.brush) && Float.compare(alpha, o.alpha) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + (brush == null ? 0 : brush.hashCode())) * 31 + Float.hashCode(alpha);
    }
}
