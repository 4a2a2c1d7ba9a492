// Stand-in for AndroidX core's FontsContractCompat.FontFamilyResult (renamed internal): a font provider's status (0 ok, 1 wrong certificates) and, per requested family, its fonts.
package unnamed;

import java.util.List;

public final class FontFamilyResult {
    public final int statusCode;
    /** One FontInfo[] per requested font family. */
    public final List fonts;

    public FontFamilyResult(int statusCode, List fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
