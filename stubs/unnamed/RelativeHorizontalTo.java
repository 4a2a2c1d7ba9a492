// Stand-in for Jetpack Compose's PathNode.RelativeHorizontalTo (renamed internal): one command of a vector path.
package unnamed;

/** A horizontal line by an offset; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class RelativeHorizontalTo extends FlaggedPacket {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }
}
