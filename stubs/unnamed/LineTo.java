// Stand-in for Jetpack Compose's PathNode.LineTo (renamed internal): one command of a vector path.
package unnamed;

/** A line to an absolute point; neither a curve nor a quadratic (FlaggedPacket flags 3). */
public final class LineTo extends FlaggedPacket {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
