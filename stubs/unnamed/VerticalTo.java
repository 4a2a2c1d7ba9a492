// Stand-in for Jetpack Compose's PathNode.VerticalTo (renamed internal): one command of a vector path.
package unnamed;

/** A vertical line to an absolute y; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class VerticalTo extends FlaggedPacket {
    public VerticalTo() {
        super(3);
    }
}
