// Stand-in for Jetpack Compose's paragraph-style defaults (renamed internal, TextStyle.resolveDefaults): the unspecified text alignment and the default line height (TextUnit.Unspecified).
package unnamed;

public final class ParagraphDefaults {
    private ParagraphDefaults() {
    }

    /** TextAlign.Unspecified. */
    public static final int marker = 0;
    /** TextUnit.Unspecified: unit type 0, value NaN. */
    public static final long lineHeight = 0x7FC00000L;
}
