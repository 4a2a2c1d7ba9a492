// Stand-in for Jetpack Compose's FontListFontFamilyTypefaceAdapter (renamed internal): resolves font-list families, keeping loaded fonts for later requests; only its creation is called.
package unnamed;

public final class FontDiskCache {
    /** Where the fonts it loaded are kept. */
    public final Object cache;

    public FontDiskCache(Object cache) {
        this.cache = cache;
    }
}
