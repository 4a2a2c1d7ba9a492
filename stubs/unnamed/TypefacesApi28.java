// Stand-in for Jetpack Compose's PlatformTypefacesApi28 (renamed internal): the platform typefaces from API 28, made at any weight with Typeface.create(family, weight, italic); FontResolver is the older kind that maps weights to family suffixes.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Objects;

public final class TypefacesApi28 implements TypefaceSource {
    @Override
    public Typeface createDefault(FontWeight weight, int style) {
        return create(null, weight, style);
    }

    @Override
    public Typeface createNamed(FontFamilyEntry family, FontWeight weight, int style) {
        return create(family.name, weight, style);
    }

    /** Generic family names give their family; any other name gives null unless it is a distinct platform family. Variation settings are not applied here. */
    @Override
    public Typeface loadFamilyByName(String familyName, FontWeight weight, Settings2 variationSettings, Context context) {
        switch (familyName) {
            case "sans-serif":
                return createNamed(FontFamilies.SANS_SERIF, weight, 0);
            case "serif":
                return createNamed(FontFamilies.SERIF, weight, 0);
            case "monospace":
                return createNamed(FontFamilies.MONOSPACE, weight, 0);
            case "cursive":
                return createNamed(FontFamilies.CURSIVE, weight, 0);
            default:
                if (familyName.isEmpty()) {
                    return null;
                }
                Typeface typeface = create(familyName, weight, 0);
                // A name the platform does not know falls back to the default family.
                if (Objects.equals(typeface, Typeface.create(Typeface.DEFAULT, weight.weight, false))
                        || Objects.equals(typeface, create(null, weight, 0))) {
                    return null;
                }
                return typeface;
        }
    }

    /** Style 1 is italic; the normal default (no family, weight 400, not italic) is Typeface.DEFAULT itself. */
    private static Typeface create(String family, FontWeight weight, int style) {
        if (style == 0 && Objects.equals(weight, FontWeight.Normal) && (family == null || family.isEmpty())) {
            return Typeface.DEFAULT;
        }
        Typeface familyTypeface = family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL);
        return Typeface.create(familyTypeface, weight.weight, style == 1);
    }
}
