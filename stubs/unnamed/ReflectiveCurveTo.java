// Stand-in for Jetpack Compose's PathNode.ReflectiveCurveTo (renamed internal): one command of a vector path.
package unnamed;

/** A cubic curve whose first control point mirrors the previous curve's last one; a cubic curve (FlaggedPacket flags 2). */
public final class ReflectiveCurveTo extends FlaggedPacket {
    public ReflectiveCurveTo() {
        super(2);
    }
}
