// Stand-in for Jetpack Compose's ScrollingLogic (renamed internal; no nested scroll): turns deltas along the scroll axis into offsets and back, reversed where the layout is, and hands them to the scrollable's delta consumer.
package unnamed;

public class ScrollLogic {
    public final Orientation orientation;
    public final boolean reverseDirection;
    /** The scrollable's consumer: takes a Float delta, answers the Float it consumed. */
    public final ComposeLambda2 consumeDelta;
    /** The scope scrolls run in (this logic when none is given). */
    public Object scope;
    /** How a fling goes on (ScrollingLogic.flingBehavior); set by the scrollable node. */
    public FlingBehavior flingBehavior;

    public ScrollLogic(Orientation orientation, boolean reverseDirection, ComposeLambda2 consumeDelta) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.consumeDelta = consumeDelta;
        this.scope = this;
    }

    public float reverse(float value) {
        return reverseDirection ? -value : value;
    }

    /** A delta along the axis as an Offset (packed floats, x high). */
    public long toOffset(float value) {
        float x = orientation == Orientation.Horizontal ? value : 0.0F;
        float y = orientation == Orientation.Vertical ? value : 0.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The component of an Offset along the axis. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? offset >> 32 : offset));
    }

    /** Scrolls by offset (from the given source); answers the Offset consumed. */
    public long performScroll(Object scope, long offset, int source) {
        float delta = reverse(toFloat(offset));
        float consumed = ((Number) consumeDelta.invoke(delta)).floatValue();
        return toOffset(reverse(consumed));
    }
}
