// Stand-in for Wear Compose Material3's colour tokens (renamed internal): the 29 colours of the default dark colour scheme, as packed Compose colours (sRGB ARGB in the high 32 bits), in the order of the scheme's constructor.
package unnamed;

public final class TextStyleDefaults {
    /** primary: #D3E3FD. */
    public static final long style1 = packed(0xFFD3E3FD);
    /** primaryDim: #A8C7FA. */
    public static final long style2 = packed(0xFFA8C7FA);
    /** primaryContainer: #0842A0. */
    public static final long style3 = packed(0xFF0842A0);
    /** onPrimary: #041E49. */
    public static final long style4 = packed(0xFF041E49);
    /** onPrimaryContainer: #D3E3FD. */
    public static final long style5 = packed(0xFFD3E3FD);
    /** secondary: #C2E7FF. */
    public static final long style6 = packed(0xFFC2E7FF);
    /** secondaryDim: #7FCFFF. */
    public static final long style7 = packed(0xFF7FCFFF);
    /** secondaryContainer: #004A77. */
    public static final long style8 = packed(0xFF004A77);
    /** onSecondary: #001D35. */
    public static final long style9 = packed(0xFF001D35);
    /** onSecondaryContainer: #C2E7FF. */
    public static final long style10 = packed(0xFFC2E7FF);
    /** tertiary: #C4EED0. */
    public static final long style11 = packed(0xFFC4EED0);
    /** tertiaryDim: #6DD58C. */
    public static final long style12 = packed(0xFF6DD58C);
    /** tertiaryContainer: #0F5223. */
    public static final long style13 = packed(0xFF0F5223);
    /** onTertiary: #072711. */
    public static final long style14 = packed(0xFF072711);
    /** onTertiaryContainer: #C4EED0. */
    public static final long style15 = packed(0xFFC4EED0);
    /** surfaceContainerLow: #1F1F1F. */
    public static final long style16 = packed(0xFF1F1F1F);
    /** surfaceContainer: #2A2A2A. */
    public static final long style17 = packed(0xFF2A2A2A);
    /** surfaceContainerHigh: #333333. */
    public static final long style18 = packed(0xFF333333);
    /** onSurface: #F2F2F2. */
    public static final long style19 = packed(0xFFF2F2F2);
    /** onSurfaceVariant: #C4C7C5. */
    public static final long style20 = packed(0xFFC4C7C5);
    /** outline: #8E918F. */
    public static final long style21 = packed(0xFF8E918F);
    /** outlineVariant: #444746. */
    public static final long style22 = packed(0xFF444746);
    /** background: #000000. */
    public static final long style23 = packed(0xFF000000);
    /** onBackground: #FFFFFF. */
    public static final long style24 = packed(0xFFFFFFFF);
    /** error: #F2B8B5. */
    public static final long style25 = packed(0xFFF2B8B5);
    /** errorDim: #EC928E. */
    public static final long style26 = packed(0xFFEC928E);
    /** errorContainer: #8C1D18. */
    public static final long style27 = packed(0xFF8C1D18);
    /** onError: #601410. */
    public static final long style28 = packed(0xFF601410);
    /** onErrorContainer: #F9DEDC. */
    public static final long style29 = packed(0xFFF9DEDC);

    private TextStyleDefaults() {
    }

    /** An opaque sRGB colour packed as Compose keeps it. */
    private static long packed(int argb) {
        return (long) argb << 32;
    }
}
