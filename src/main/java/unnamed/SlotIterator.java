package unnamed;

import java.util.Iterator;

/**
 * Iterator over one group of a g03 table, tied to the table revision read at construction; the
 * parent argument is not stored.
 */
public final class SlotIterator implements Iterator, ReadOnlyMarker {
    public int index;
    public final g03 table;
    public final int group;
    public final AppContext context;
    // Table revision captured when the iterator was created.
    public final int revision;

    public SlotIterator(g03 table, int group, GroupInfo parent, AppContext context) {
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
