// Stand-in for Jetpack Compose's PathNode.RelativeVerticalTo (renamed internal): one command of a vector path.
package unnamed;

/** A vertical line by an offset; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class RelativeVerticalTo extends FlaggedPacket {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
