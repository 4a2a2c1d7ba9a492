// Stand-in for Jetpack Compose's PathNode.RelativeQuadTo (renamed internal): one command of a vector path.
package unnamed;

/** A quadratic curve in offsets from the current point; a quadratic curve (FlaggedPacket flags 1). */
public final class RelativeQuadTo extends FlaggedPacket {
    public RelativeQuadTo() {
        super(1);
    }
}
