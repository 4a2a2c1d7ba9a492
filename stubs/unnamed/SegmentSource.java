// Stand-in for the source of a segmented text (renamed library internal): the segments after a key, and a snapshot of its state.
package unnamed;

import java.util.List;

public interface SegmentSource {
    List segmentsAfter(Integer key);

    Object snapshot();
}
