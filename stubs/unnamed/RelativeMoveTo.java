// Stand-in for Jetpack Compose's PathNode.RelativeMoveTo (renamed internal): one command of a vector path.
package unnamed;

/** Starts a new subpath at an offset from the current point; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class RelativeMoveTo extends FlaggedPacket {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
