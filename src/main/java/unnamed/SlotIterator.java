package unnamed;

import java.util.Iterator;

/**
 * Iterator over one group of a SlotGroupTable, tied to the table revision read at construction; the
 * parent argument is not stored.
 */
public final class SlotIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public final SlotGroupTable table;
    public final int group;
    public final SourceGroupPath context;
    // Table revision captured when the iterator was created.
    public final int revision;

    public SlotIterator(SlotGroupTable table, int group, GroupInfo parent, SourceGroupPath context) {
        this.table = table;
        this.group = group;
        this.context = context;
        this.revision = table.revision;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
