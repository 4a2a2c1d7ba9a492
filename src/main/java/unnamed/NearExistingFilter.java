package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Matches the virtual-source points (VirtualReading) that lie within windowMs of a reading already
 * in the history; existing holds those readings' times (ms), sorted.
 */
public final class NearExistingFilter implements Function1<Object, Boolean> {
    public final long[] existing;
    public final long windowMs;

    public NearExistingFilter(long[] existing, long windowMs) {
        this.existing = existing;
        this.windowMs = windowMs;
    }

    @Override
    public Boolean invoke(Object reading) {
        long time = ((VirtualReading) reading).timestamp;
        int index = java.util.Arrays.binarySearch(existing, time);
        if (index >= 0) {
            return true;
        }
        int insertion = -index - 1;
        // the nearest existing times are the ones either side of the insertion point
        return (insertion < existing.length && existing[insertion] - time <= windowMs)
                || (insertion > 0 && time - existing[insertion - 1] <= windowMs);
    }
}
