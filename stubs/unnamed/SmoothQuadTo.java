// Stand-in for Jetpack Compose's PathNode.SmoothQuadTo (renamed internal): one command of a vector path.
package unnamed;

/** A quadratic curve whose control point mirrors the previous quadratic one; a quadratic curve (FlaggedPacket flags 1). */
public final class SmoothQuadTo extends FlaggedPacket {
    public SmoothQuadTo() {
        super(1);
    }
}
