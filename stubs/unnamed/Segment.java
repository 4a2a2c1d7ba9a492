// Stand-in for one segment of a segmented text (renamed library internal): where it starts, its content and its key.
package unnamed;

public final class Segment {
    public final int start;
    public final Object content;
    public final Integer key;

    public Segment(int start, Object content, Integer key) {
        this.start = start;
        this.content = content;
        this.key = key;
    }
}
