/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius. It is compared field
 * by field through the color and offset helpers, and None is a shared constant.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;
    public static final Shadow None;

    /**
     * Argument order differs from field order: the blur radius comes first, before color and
     * offset.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Shadow))
            return false;

        Shadow value = (Shadow)other;
        int unused = ColorFormatter.stability;
        // Color and offset are compared through their helpers; the blur radius is compared with
        // ==.
        return ColorFormatter.areEqual(color, value.color) && Offset.isEqualTo(offset, value.offset) && blurRadius == value.blurRadius;
    }

    @Override
    public int hashCode() {
        int unused = ColorFormatter.stability;

        int mixed = StringHelpers.hashLongMix(Long.hashCode(this.color) * 31, 31, this.offset);
        // Maps -0.0f to 0.0f, because equals uses == and treats them as equal while Float.hashCode
        // does not.
        return Float.hashCode(blurRadius == 0.0f ? 0.0f : blurRadius) + mixed;
    }

    @Override
    public String toString() {
        return StringHelpers.concatToBuilder("Shadow(color=", ColorFormatter.format(color), ", offset=", Offset.toDisplayString(offset), ", blurRadius=")
                .append(blurRadius)
                .append(")")
                .toString();
    }

    static {
        // None has zero blur and zero offset.
        None = new Shadow(0.0F, GraphicsUtils.shiftToHigh(4278190080L), 0L);
    }
}
