// Stand-in for Jetpack Compose's PathNode.QuadTo (renamed internal): one command of a vector path.
package unnamed;

/** A quadratic curve to an absolute point; a quadratic curve (FlaggedPacket flags 1). */
public final class QuadTo extends FlaggedPacket {
    public QuadTo() {
        super(1);
    }
}
