// Stand-in for Jetpack Compose's SolidColor (renamed internal): a brush of one colour (a packed Compose colour).
package unnamed;

public final class SolidColor extends Brush implements SpanPaint {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    /** As a text's foreground: the colour itself, no brush. */
    @Override
    public long getColor() {
        return value;
    }

    @Override
    public Object getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return ColorFormatter.alpha(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + value + ")";
    }
}
