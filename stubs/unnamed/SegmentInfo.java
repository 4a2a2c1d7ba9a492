// Stand-in for Jetpack Compose's KeyInfo (renamed internal): a group found in the slot table, with its key, object key, location and node count.
package unnamed;

public class SegmentInfo {
    public final int key;
    public final Object objectKey;
    public final int location;
    /** Number of nodes the group holds. */
    public final int size;
    public final int index;

    public SegmentInfo(int key, Object objectKey, int location, int size, int index) {
        this.key = key;
        this.objectKey = objectKey;
        this.location = location;
        this.size = size;
        this.index = index;
    }
}
