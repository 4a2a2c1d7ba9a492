// Stand-in for Jetpack Compose's PlatformTypefaces (renamed internal): the platform typefaces by generic family, by family name and by default, for a weight and style.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceSource {
    Typeface createDefault(FontWeight weight, int style);

    Typeface createNamed(FontFamilyEntry family, FontWeight weight, int style);

    /** A family loaded by name, with its font variation settings applied (null when there is none). */
    Typeface loadFamilyByName(String familyName, FontWeight weight, Settings2 variationSettings, Context context);
}
