// Stand-in for Jetpack Compose's PathNode.SmoothQuadTo (renamed internal): one command of a vector path.
package unnamed;

/** A quadratic curve whose control point mirrors the previous quadratic one; a quadratic curve (FlaggedPacket flags 1). */
public final class SmoothQuadTo extends FlaggedPacket {
    public final float x;
    public final float y;

    public SmoothQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }
}
