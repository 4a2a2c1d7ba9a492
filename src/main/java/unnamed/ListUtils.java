/*
 * Static helpers for mutable lists and collections: bulk adding, removing by predicate through an
 * iterator or by in-place compaction, taking the first or last element, and computing an index
 * range. The predicates are ComposeLambda2 objects whose result is cast to Boolean.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ListUtils extends ListSorter {
    /**
     * Both arguments are null-checked first. Collections use one bulk addAll call; any other
     * Iterable is added element by element.
     */
    public static void addAllTo(Iterable iterable, AbstractCollection destination) {
        destination.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            destination.addAll((Collection) iterable);
        } else {
            for (Object element : iterable) {
                destination.add(element);
            }
        }
    }

    /**
     * Returns true if at least one element was removed. The iterator must support remove.
     */
    public static final boolean removeAllMatching(Iterable iterable, ComposeLambda2 predicate) {
        boolean changed = false;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Kept elements slide down to writeIndex, and the leftover tail is then removed from the end.
     * For [a, b, c, d] with b removed, c and d move to indices 1 and 2, and index 3 is removed.
     */
    public static void removeWhereInPlace(ArrayList list, ComposeLambda2 predicate) {
        list.getClass();
        int readIndex = 0;
        int writeIndex = 0;
        for (int last = list.size() - 1; readIndex <= last; readIndex++) {
            Object element = list.get(readIndex);
            if (!((Boolean) predicate.invoke(element)).booleanValue()) {
                if (writeIndex != readIndex) {
                    list.set(writeIndex, element);
                }
                writeIndex++;
            }
        }
        if (writeIndex < list.size()) {
            // Removing from the highest index down means no element is shifted during each
            // removal.
            int removeFrom = list.size() - 1;
            if (writeIndex <= removeFrom) {
                while (true) {
                    list.remove(removeFrom);
                    if (removeFrom == writeIndex) {
                        break;
                    }
                    removeFrom--;
                }
            }
        }
    }

    public static Object removeFirstElement(ArrayList list) {
        if (list.isEmpty()) {
            MeasureKind.throwNoSuchElement("List is empty.");
            return null;
        }
        // remove(0) shifts every remaining element down by one.
        return list.remove(0);
    }

    public static Object removeLastElement(List list) {
        list.getClass();
        if (list.isEmpty()) {
            MeasureKind.throwNoSuchElement("List is empty.");
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /**
     * Unlike removeLastElement, an empty list gives null instead of going to the error path.
     */
    public static Object removeLastOrNull(AbstractList list) {
        list.getClass();
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /** The collection's valid indices, 0 to size - 1. */
    public static IndexRange indices(Collection collection) {
        // An empty collection gives IndexRange(0, -1).
        return new IndexRange(0, collection.size() - 1);
    }
}
