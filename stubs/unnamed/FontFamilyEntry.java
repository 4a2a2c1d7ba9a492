// Stand-in for Compose text's GenericFontFamily (renamed internal): a platform family name and its display label.
package unnamed;

public class FontFamilyEntry {
    public final String name;
    public final String label;

    public FontFamilyEntry(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
