// Stand-in for Jetpack Compose's IntrinsicMeasureScope / Density (renamed internal): density and layout direction of a measure pass.
package unnamed;

public interface IntrinsicMeasureScope {
    LayoutDirection getLayoutDirection();

    /** Pixels per dp. */
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to whole pixels, rounded (Compose's Density.roundToPx). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
