// Stand-in for the list helpers of a segmented text (renamed library internal): the segments a cursor has passed, and a one-segment list.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentLists {
    private SegmentLists() {
    }

    /** The cursor's segments from start (null: the first) that start before end (null filter: all of them). */
    public static List collect(SegmentCursor cursor, Integer start, int end, ComposeLambda2 filter) {
        ArrayList<Segment> result = new ArrayList<>();
        for (Segment segment : cursor.segments) {
            if ((start == null || segment.start >= start) && segment.start < end
                    && (filter == null || Boolean.TRUE.equals(filter.invoke(segment)))) {
                result.add(segment);
            }
        }
        return result;
    }

    public static List singleton(Segment segment) {
        return Collections.singletonList(segment);
    }
}
