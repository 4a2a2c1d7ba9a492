// Stand-in for a cursor over a segmented text (renamed library internal): its offset, moved by a distance or to an anchor.
package unnamed;

public class SegmentCursor {
    public int offset;
    /** The segments the cursor runs over, in order of their start. */
    public final java.util.List<Segment> segments = new java.util.ArrayList<>();

    public void moveBy(int distance) {
        offset += distance;
    }

    public int offsetOf(Anchor anchor) {
        return anchor.offset;
    }
}
