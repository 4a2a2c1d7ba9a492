// Stand-in for Jetpack Compose's SlotReader (renamed internal): a reader over a slot table; only passed along by its callers.
package unnamed;

public final class SlotReader {
    /** The group the reader is at, and the group it is inside (-1 at the top). */
    public int groupIndex;
    public int parentIndex = -1;
}
