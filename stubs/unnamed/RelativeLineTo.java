// Stand-in for Jetpack Compose's PathNode.RelativeLineTo (renamed internal): one command of a vector path.
package unnamed;

/** A line to an offset from the current point; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class RelativeLineTo extends FlaggedPacket {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
