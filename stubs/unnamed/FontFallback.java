// Stand-in for Compose text's default (system) FontFamily placeholder (renamed internal).
package unnamed;

public class FontFallback {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
