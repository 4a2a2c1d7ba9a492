// Stand-in for Jetpack Compose's CacheDrawScope (renamed internal): the receiver of a drawWithCache block, with the density and size it is built for; onDrawBehind keeps the draw block that runs behind the content.
package unnamed;

public class CacheDrawScope implements DensityProvider {
    public float density = 1.0F;
    public float fontScale = 1.0F;
    /** The size drawn into, a Size packed in a long. */
    public long size;
    /** The draw block set by drawBehind (the DrawResult). */
    public Object drawResult;

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** onDrawBehind: block draws behind the content; it is kept as the result. */
    public Object drawBehind(Object block) {
        drawResult = block;
        return block;
    }
}
