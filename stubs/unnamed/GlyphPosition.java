// Stand-in for Wear Compose's curved-text glyph placement (renamed internal): one run of text and its offset along the curve.
package unnamed;

public final class GlyphPosition {
    public final CharSequence label;
    public float offset;

    public GlyphPosition(CharSequence label, float offset) {
        this.label = label;
        this.offset = offset;
    }
}
