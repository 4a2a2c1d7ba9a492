// Stand-in for Jetpack Compose's PathNode.HorizontalTo (renamed internal): one command of a vector path.
package unnamed;

/** A horizontal line to an absolute x; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class HorizontalTo extends FlaggedPacket {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }
}
