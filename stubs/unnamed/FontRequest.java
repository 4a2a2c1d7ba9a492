// Stand-in for Jetpack Compose's TypefaceRequest (renamed internal): the font family, weight, style and synthesis a typeface is asked for, and the resource loader's cache key; the key of the typeface cache.
package unnamed;

import java.util.Objects;

public final class FontRequest {
    public final Object fontFamily;
    public final FontWeight weight;
    /** 0 normal, 1 italic. */
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequest(Object fontFamily, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    public FontWeight weight() {
        return weight;
    }

    public int style() {
        return style;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequest)) return false;
        FontRequest that = (FontRequest) other;
        return Objects.equals(fontFamily, that.fontFamily) && Objects.equals(weight, that.weight) && style == that.style
                && synthesis == that.synthesis && Objects.equals(cacheKey, that.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, weight, style, synthesis, cacheKey);
    }

    @Override
    public String toString() {
        return "TypefaceRequest(fontFamily=" + fontFamily + ", fontWeight=" + weight + ", fontStyle=" + style
                + ", fontSynthesis=" + synthesis + ", resourceLoaderCacheKey=" + cacheKey + ')';
    }
}
