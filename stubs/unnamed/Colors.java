// Stand-in for Compose's BackgroundElement colour default (renamed internal): Color.Unspecified.
package unnamed;

public final class Colors {
    private Colors() {
    }

    /** Color.Unspecified (ColorSpaces.Unspecified, id 16). */
    public static final long defaultColor = ColorFormatter.UNSPECIFIED;
}
