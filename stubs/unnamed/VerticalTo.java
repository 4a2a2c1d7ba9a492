// Stand-in for Jetpack Compose's PathNode.VerticalTo (renamed internal): one command of a vector path.
package unnamed;

/** A vertical line to an absolute y; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class VerticalTo extends FlaggedPacket {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }
}
