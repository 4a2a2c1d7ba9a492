// Stand-in for Jetpack Compose's PathNode.ArcTo (renamed internal): one command of a vector path.
package unnamed;

/** An elliptical arc to an absolute point; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class ArcTo extends FlaggedPacket {
    public ArcTo() {
        super(3);
    }
}
