// Stand-in for Jetpack Compose's PathNode.RelativeSmoothQuadTo (renamed internal): one command of a vector path.
package unnamed;

/** A smooth quadratic curve in offsets from the current point; a quadratic curve (FlaggedPacket flags 1). */
public final class RelativeSmoothQuadTo extends FlaggedPacket {
    public final float dx;
    public final float dy;

    public RelativeSmoothQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
}
