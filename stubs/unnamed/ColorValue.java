// Stand-in for Compose's Color (renamed internal): a colour packed in a long.
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.convert: the colour in colorSpace. */
    public static long convert(long color, BaseColorSpace colorSpace) {
        return ColorFormatter.convert(color, colorSpace);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
