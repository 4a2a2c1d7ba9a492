/*
 * Pairs a Typeface with an int code: the Typeface constructor fixes the code at 0, and the int
 * constructor leaves the typeface null.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult2 {
    public final int resultCode;
    public final Typeface typeface;

    public FontResult2(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public FontResult2(int i) {
        this.typeface = null;
        this.resultCode = i;
    }
}
