// Stand-in for Jetpack Compose's PathNode.MoveTo (renamed internal): one command of a vector path.
package unnamed;

/** Starts a new subpath at an absolute point; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class MoveTo extends FlaggedPacket {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
