// Stand-in for Jetpack Compose's HitTestResult (renamed internal): the nodes hit by a pointer, outermost first, each with its distance and flags (distance float bits << 32 | 1 in layer | 2 only in expanded bounds); size is cut back to drop the hits of a subtree.
package unnamed;

import java.util.Arrays;

public class HitTestResult {
    public Object[] values = new Object[16];
    public long[] distanceAndFlags = new long[16];
    public int size;

    /** Records a hit of node at distance (negative: inside its bounds; else how far outside, for touch targets). */
    public void hit(Object node, float distance, boolean isInLayer, boolean isInExpandedBounds) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
            distanceAndFlags = Arrays.copyOf(distanceAndFlags, size * 2);
        }
        values[size] = node;
        distanceAndFlags[size] = ((long) Float.floatToRawIntBits(distance) << 32)
                | (isInLayer ? 1L : 0L) | (isInExpandedBounds ? 2L : 0L);
        size++;
    }

    /** Distance and flags of the last hit; with no hit, an infinite distance outside any layer. */
    public long lastDistance() {
        return size == 0 ? (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 : distanceAndFlags[size - 1];
    }
}
