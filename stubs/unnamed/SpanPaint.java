// Stand-in for Jetpack Compose's TextForegroundStyle (renamed internal): how a text's glyphs are filled, a colour or a brush with an alpha.
package unnamed;

public interface SpanPaint {
    /** The colour (a packed Compose colour; unspecified for a brush). */
    long getColor();

    /** The brush (null for a plain colour). */
    Object getBrush();

    float getAlpha();
}
