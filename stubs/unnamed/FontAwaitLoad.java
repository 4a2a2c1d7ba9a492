// Stand-in for the block Compose's AsyncFontListLoader runs under loadWithTimeoutOrNull's time limit (renamed internal suspend lambda): the platform font loader's awaitLoad(font).
package unnamed;

public final class FontAwaitLoad implements Action {
    /** The platform font loader. */
    public final ResourceProvider loader;
    public final DelayedUnit font;

    public FontAwaitLoad(ResourceProvider loader, DelayedUnit font) {
        this.loader = loader;
        this.font = font;
    }

    /** An async font comes from a downloadable-font provider, which is not rebuilt; the caller reports the failure and goes on without the font. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("not available: async font " + font + " (the downloadable-font provider is not rebuilt)");
    }
}
