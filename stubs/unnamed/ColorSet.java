// Stand-in for a Compose Material colours class of a component (renamed internal): container, content and secondary content colours, four optional colour objects and three further colours; bits 3 to 10 of defaults take the default (null, Color.Unspecified) for the slot passed.
package unnamed;

public final class ColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long secondaryContentColor;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;

    public ColorSet(long containerColor, long contentColor, long secondaryContentColor, Object first, Object second, Object third, Object fourth, long fifth, long sixth, long seventh, int defaults) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.secondaryContentColor = secondaryContentColor;
        this.first = (defaults & 8) != 0 ? null : first;
        this.second = (defaults & 16) != 0 ? null : second;
        this.third = (defaults & 32) != 0 ? null : third;
        this.fourth = (defaults & 64) != 0 ? null : fourth;
        this.fifth = (defaults & 128) != 0 ? ColorFormatter.UNSPECIFIED : fifth;
        this.sixth = (defaults & 256) != 0 ? ColorFormatter.UNSPECIFIED : sixth;
        this.seventh = (defaults & 512) != 0 ? ColorFormatter.UNSPECIFIED : seventh;
    }

    /** colors with each slot it leaves unspecified (null, Color.Unspecified) taken from this set. */
    public ColorSet resolve(ColorSet colors) {
        long unspecified = ColorFormatter.UNSPECIFIED;
        return new ColorSet(
                colors.containerColor != unspecified ? colors.containerColor : containerColor,
                colors.contentColor != unspecified ? colors.contentColor : contentColor,
                colors.secondaryContentColor != unspecified ? colors.secondaryContentColor : secondaryContentColor,
                colors.first != null ? colors.first : first,
                colors.second != null ? colors.second : second,
                colors.third != null ? colors.third : third,
                colors.fourth != null ? colors.fourth : fourth,
                colors.fifth != unspecified ? colors.fifth : fifth,
                colors.sixth != unspecified ? colors.sixth : sixth,
                colors.seventh != unspecified ? colors.seventh : seventh,
                0);
    }
}
