// Stand-in for Compose's Shadow (renamed internal): colour, offset and blur radius of a text shadow; none draws nothing.
package unnamed;

public final class ShadowSpec {
    public static final ShadowSpec none = new ShadowSpec(0xFF000000L << 32, 0L, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
