// Stand-in for a page of segments (renamed library internal): the segments and the source snapshot they were taken from.
package unnamed;

import java.util.List;

public final class SegmentPage {
    public final List segments;
    public final Object snapshot;

    public SegmentPage(List segments, Object snapshot) {
        this.segments = segments;
        this.snapshot = snapshot;
    }
}
