// Stand-in for Compose's SlotTable (renamed internal): only its revision, which iterators capture to detect a table changed under them.
package unnamed;

public class SlotGroupTable {
    /** Bumped each time a writer changes the table. */
    public int revision;
}
