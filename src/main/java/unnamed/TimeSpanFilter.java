package unnamed;

import java.util.Comparator;

/** Orders trend points by how far their time lies from the current time, nearest first (for the Theil-Sen trend estimate). */
public final class TimeSpanFilter implements Comparator {
    public final long currentTime;

    public TimeSpanFilter(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(Math.abs(this.currentTime - timeOf(first)), Math.abs(this.currentTime - timeOf(second)));
    }

    private static long timeOf(Object point) {
        return point instanceof Event2 ? ((Event2) point).time : ((Number) point).longValue();
    }
}
