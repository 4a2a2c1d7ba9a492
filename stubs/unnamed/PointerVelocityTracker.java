// Stand-in for Jetpack Compose's VelocityTracker (renamed internal): a pointer's positions over time, one ValueTracker per axis, and the time of its last move event.
package unnamed;

public final class PointerVelocityTracker {
    public final ValueTracker xTracker = new ValueTracker(false);
    public final ValueTracker yTracker = new ValueTracker(false);
    public long lastMoveEventTimeStamp;

    /** Adds the position (an Offset: x in the high 32 bits, y in the low, as floats) at timeMillis. */
    public void addPosition(long timeMillis, long position) {
        xTracker.addPoint(Float.intBitsToFloat((int) (position >> 32)), timeMillis);
        yTracker.addPoint(Float.intBitsToFloat((int) position), timeMillis);
    }
}
