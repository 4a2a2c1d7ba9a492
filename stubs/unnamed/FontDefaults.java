// Stand-in for Jetpack Compose's global font caches (renamed internal, FontFamilyResolverKt): the typeface request cache (16 entries) and the cache of asynchronously loaded fonts that every font family resolver shares.
package unnamed;

import java.util.HashMap;

public final class FontDefaults {
    private FontDefaults() {
    }

    public static final FontMemoryCache DEFAULT_MEMORY_CACHE = new FontMemoryCache(new LockObject(0), 16);
    /** The loaded fonts by font and loader key (AsyncTypefaceCache). */
    public static final Object DEFAULT_DIR = new HashMap<Object, Object>();
}
