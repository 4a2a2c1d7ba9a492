/*
 * Holds shared font-family constants: four generic families and one FontFallback kept as an empty
 * placeholder. Each family pairs its platform family name, such as "monospace", with a second
 * label string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontFallback emptyPlaceholder = new FontFallback();
    public static final FontFamilyEntry SANS_SERIF = new FontFamilyEntry("sans-serif", "FontFamily.SansSerif");
    public static final FontFamilyEntry SERIF = new FontFamilyEntry("serif", "FontFamily.Serif");
    public static final FontFamilyEntry MONOSPACE = new FontFamilyEntry("monospace", "FontFamily.Monospace");
    public static final FontFamilyEntry CURSIVE = new FontFamilyEntry("cursive", "FontFamily.Cursive");
}
