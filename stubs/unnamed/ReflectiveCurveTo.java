// Stand-in for Jetpack Compose's PathNode.ReflectiveCurveTo (renamed internal): one command of a vector path.
package unnamed;

/** A cubic curve whose first control point mirrors the previous curve's last one; a cubic curve (FlaggedPacket flags 2). */
public final class ReflectiveCurveTo extends FlaggedPacket {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
