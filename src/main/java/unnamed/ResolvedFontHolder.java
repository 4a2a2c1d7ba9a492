/*
 * Immutable pairing of a FontSpec with the FontResolverHandle passed alongside it, both set once
 * at construction.
 */
package unnamed;

public final class ResolvedFontHolder {
    public final FontSpec fontFamily;
    public final FontResolverHandle resolver;

    public ResolvedFontHolder(FontSpec _fontFamily, FontResolverHandle value) {
        fontFamily = _fontFamily;
        resolver = value;
    }
}
