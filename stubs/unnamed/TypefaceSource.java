// Stand-in for Jetpack Compose's PlatformTypefaces (renamed internal): the platform typefaces by generic family, by family name and by default, for a weight (a FontWeight) and style.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceSource {
    Typeface createDefault(Object weight, int style);

    Typeface createNamed(FontFamilyEntry family, Object weight, int style);

    /** A family loaded by name, with its font variation settings applied (null when there is none). */
    Typeface loadFamilyByName(String familyName, Object weight, Settings2 variationSettings, Context context);
}
