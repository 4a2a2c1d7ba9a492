/*
 * A live, mutable view of the range from offset up to end of a backing list. Reads and writes add
 * offset to the index and go straight to the backing list. end moves with every insertion or
 * removal made through the view, so size is end minus offset. Changes made to the backing list
 * directly are not tracked. Nested sub-lists take this view as their backing list, so their edits
 * also pass through it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ShiftedSubList implements List, ReadOnlyMarker {
    public final List backingList;
    public final int offset;
    /**
     * Exclusive end index in the backing list. It is the only mutable field, and every add and
     * remove through the view keeps it in step.
     */
    public int end;


    @Override
    public final Object[] toArray(Object[] objects) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objects);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator wraps the view itself, not the backing list, and starts at the given view
        // position.
        return (ListIterator)(new SubListIterator(index, this));
    }

    @Override
    public final boolean add(Object o) {
        // Inserts at end, the slot just past the view, then advances end. For example, with offset
        // 2 and end 5, it inserts at backing index 5 and end becomes 6.
        int insertIndex = this.end++;
        this.backingList.add(insertIndex, o);
        return true;
    }

    @Override
    public final boolean addAll(Collection c) {
        // The size of c is read before insertion. The method reports true only when c held
        // something.
        int sizeToAdd = c.size();
        this.backingList.addAll(this.end, c);
        this.end += sizeToAdd;
        return sizeToAdd > 0;
    }

    @Override
    public final Object remove(int index) {
        // The index is checked against the view before offset is added.
        SubListChecks.checkIndex(index, this);
        int backingListIndex = index + this.offset;
        Object removed = this.backingList.remove(backingListIndex);
        --this.end;
        return removed;
    }

    public ShiftedSubList(int fromIndex, int toIndex, List backingList) {
        super();
        this.backingList = backingList;
        this.offset = fromIndex;
        this.end = toIndex;
    }


    @Override
    public final void add(int index, Object element) {
        // The shifted index goes straight to the backing list, so an index equal to size inserts
        // at the view's end.
        int backingListIndex = index + this.offset;
        this.backingList.add(backingListIndex, element);
        ++this.end;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        int backingListIndex = index + this.offset;
        this.backingList.addAll(backingListIndex, c);
        // Here the size is read after insertion, unlike in addAll(Collection).
        int sizeToAdd = c.size();
        this.end += sizeToAdd;
        return sizeToAdd > 0;
    }

    @Override
    public final void clear() {
        // Removes from the highest index down to offset, so each removal leaves the lower indices
        // still to be removed unchanged. For example, with offset 1 and end 4, it removes backing
        // indices 3, 2 and 1, and end becomes 1.
        int i = this.end - 1;
        int start = this.offset;
        if (start <= i) {
            while (true) {
                this.backingList.remove(i);
                if (i == start) {
                    break;
                }

                --i;
            }
        }

        this.end = this.offset;
    }

    @Override
    public final boolean contains(Object element) {
        boolean found = false;
        int start = this.offset;
        int end = this.end;
        if (start < end) {
            boolean matched = false;
            int index = start;

            while (true) {
                if (ObjectsUtil.areEqual(this.backingList.get(index), element)) {
                    matched = true;
                    break;
                }

                // The scan stops after end - 1. An empty range, where offset equals end, skips the
                // loop and returns false.
                if (index == end - 1) {
                    matched = false;
                    break;
                }

                ++index;
            }

            found = matched;
        }

        return found;
    }

    @Override
    public final boolean containsAll(Collection c) {
        Iterator iterator = c.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!this.contains(element)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        SubListChecks.checkIndex(index, this);
        int backingListIndex = index + this.offset;
        return this.backingList.get(backingListIndex);
    }

    @Override
    public final int indexOf(Object element) {
        int end = this.end;
        int start = this.offset;

        for(int index = start; index < end; ++index) {
            if (ObjectsUtil.areEqual(this.backingList.get(index), element)) {
                // The result is relative to the view: a match at backing index 7 with offset 5
                // returns 2.
                return index - start;
            }
        }

        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.end == this.offset;
    }

    @Override
    public final Iterator iterator() {
        return (Iterator)(new SubListIterator(0, this));
    }

    @Override
    public final int lastIndexOf(Object element) {
        int last = this.end;
        --last;
        int i = last;
        int offset = this.offset;
        // Scans downward from end - 1, so the first match found is the last one. An empty view
        // returns -1 at once.
        if (offset > last) {
            return -1;
        } else {
            while (true) {
                if (!ObjectsUtil.areEqual(this.backingList.get(i), element)) {
                    if (i == offset) {
                        return -1;
                    }

                    --i;
                    continue;
                }

                return i - offset;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        return (ListIterator)(new SubListIterator(0, this));
    }

    @Override
    public final boolean remove(Object element) {
        int end = this.end;
        int start = this.offset;
        for (int index = start; index < end; ++index) {
            List list = this.backingList;
            if (ObjectsUtil.areEqual(list.get(index), element)) {
                // Only the first match in the range is removed, and end shrinks by one.
                list.remove(index);
                --this.end;
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean removeAll(Collection c) {
        int oldEnd = this.end;
        Iterator iterator = c.iterator();

        while (iterator.hasNext()) {
            Object elem = iterator.next();
            // Calls remove until it fails, so every occurrence of each element goes, not just the
            // first. The result compares end before and after.
            while (this.remove(elem)) {
            }
        }

        return oldEnd != this.end;
    }

    @Override
    public final boolean retainAll(Collection c) {
        int oldEnd = this.end;
        int i = oldEnd - 1;
        int start = this.offset;
        // Walks downward, so a removal at i does not shift the elements still to be checked.
        if (start <= i) {
            while (true) {
                List list = this.backingList;
                if (!c.contains(list.get(i))) {
                    list.remove(i);
                    --this.end;
                }

                if (i == start) {
                    break;
                }

                --i;
            }
        }

        return oldEnd != this.end;
    }

    @Override
    public final Object set(int index, Object element) {
        SubListChecks.checkIndex(index, this);
        int backingListIndex = index + this.offset;
        return this.backingList.set(backingListIndex, element);
    }

    @Override
    public final int size() {
        return this.end - this.offset;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        SubListChecks.checkRange(fromIndex, toIndex, this);
        // The nested view's backing list is this view, so its indices are relative to this one and
        // its edits go through these methods, which keeps end correct here too.
        return (List)(new ShiftedSubList(fromIndex, toIndex, this));
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }
}
