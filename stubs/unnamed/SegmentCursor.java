// Stand-in for a cursor over a segmented text (renamed library internal): its offset, moved by a distance or to an anchor.
package unnamed;

public class SegmentCursor {
    public int offset;

    public void moveBy(int distance) {
        offset += distance;
    }

    public int offsetOf(Anchor anchor) {
        return anchor.offset;
    }
}
