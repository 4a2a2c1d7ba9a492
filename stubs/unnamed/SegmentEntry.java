// Stand-in for Jetpack Compose's GroupInfo (renamed internal): a pending group's list index, node offset and node count, updated as groups move or resize.
package unnamed;

public class SegmentEntry {
    public int index;
    public int offset;
    public int size;

    public SegmentEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
