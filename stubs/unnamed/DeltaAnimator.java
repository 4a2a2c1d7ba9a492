// Stand-in for a Compose scroll-delta animation tracker (renamed internal): runs a remaining scroll delta down to 0 frame by frame through a vectorized spec, keeping the value left, its velocity and the last frame's time.
package unnamed;

public class DeltaAnimator {
    /** The value every run animates towards: no delta left. */
    public static final FloatVector TARGET = new FloatVector(0.0F);

    public final TimedVectorSpec spec;
    /** The delta still to apply. */
    public float current;
    public FloatVector velocity = new FloatVector(0.0F);
    /** The time of the last frame (Long.MIN_VALUE before the first). */
    public long lastFrameTime = Long.MIN_VALUE;

    public DeltaAnimator(TimedVectorSpec spec, float current) {
        this.spec = spec;
        this.current = current;
    }
}
