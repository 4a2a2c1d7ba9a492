/*
 * Returns a CacheEntry2 for a key and scheme, remembered in the composer's slot and rebuilt only
 * when an input changes. The default pair skips the slot and returns the shared DEFAULT_ENTRY.
 */
package unnamed;

public abstract class ValueCache {
    public static final CacheEntry2 DEFAULT_ENTRY = new CacheEntry2(LayoutDefaults.columnArrangement, GlucoseUtils2.SCHEME_MINUS);

    public static final CacheEntry2 rememberValue(ColorKey key, ColorScheme scheme, Composer2 composer, int changed) {
        if (key.equals(LayoutDefaults.columnArrangement) && scheme.equals(GlucoseUtils2.SCHEME_MINUS)) {
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return DEFAULT_ENTRY;
        }
        composer.startGroup(-1446550657);
        // Both change checks are always evaluated before the cached entry is reused or replaced
        boolean keyChanged = (changed & 14 ^ 6) > 4 && composer.changed(key) || (changed & 6) == 4;
        boolean schemeChanged = (changed & 112 ^ 48) > 32 && composer.changed(scheme) || (changed & 48) == 32;
        Object value = composer.rememberedValue();
        if (keyChanged || schemeChanged || value == Composer2.EMPTY) {
            CacheEntry2 entry = new CacheEntry2(key, scheme);
            value = entry;
            composer.updateRememberedValue(entry);
        }
        composer.endGroup(false);
        return (CacheEntry2) value;
    }
}
