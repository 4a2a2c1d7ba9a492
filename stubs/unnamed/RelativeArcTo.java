// Stand-in for Jetpack Compose's PathNode.RelativeArcTo (renamed internal): one command of a vector path.
package unnamed;

/** An elliptical arc to an offset from the current point; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class RelativeArcTo extends FlaggedPacket {
    public RelativeArcTo() {
        super(3);
    }
}
