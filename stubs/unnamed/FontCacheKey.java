// Stand-in for Jetpack Compose's AsyncTypefaceCache.Key (renamed internal): the font a cached typeface was loaded for; keys of equal fonts are equal.
package unnamed;

import java.util.Objects;

public final class FontCacheKey {
    public final DelayedUnit font;

    public FontCacheKey(DelayedUnit font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontCacheKey && Objects.equals(font, ((FontCacheKey) other).font));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(font);
    }
}
