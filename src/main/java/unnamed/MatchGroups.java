/*
 * Exposes one backing object as a collection whose behaviour depends on kind. For kind 0, size,
 * membership and iteration come from the regex Matcher inside a Match, one element per group
 * index. For any other kind, size, value lookup and iteration are passed to a SparseEntries table.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

// Collection view chosen by kind: the groups of a regex match (0) or the values of a map (other kinds).
public final class MatchGroups extends AbstractCollectionBase {
    public final int kind;
    /**
     * Holds a Match for kind 0 and a SparseEntries otherwise; each method casts it on use, so a
     * mismatch throws ClassCastException there, not in the constructor.
     */
    public final Object value;

    public MatchGroups(int kind, Object value) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Match match = (Match) this.value;
                // Counts group 0, the whole match, plus each capturing group, so a pattern with
                // two groups gives 3.
                return match.matcher.groupCount() + 1;
            default:
                return ((SparseEntries) this.value).size;
        }
    }

    public MatchGroup group(int index) {
        Matcher matcher = ((Match) this.value).matcher;
        // The range excludes its end, so a group spanning characters 2 to 5 gives 2..4. A group
        // that took no part in the match reports -1 from Matcher.start, which makes the first
        // value negative.
        IntRange range = kotlin.ranges.RangesKt.until(matcher.start(index), matcher.end(index));
        // The group text is read only when the range's start is non-negative. Otherwise no group is built.
        if (range.getFirst() >= 0) {
            String group = matcher.group(index);
            Objects.requireNonNull(group);
            return new MatchGroup(group, range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object element) {
        if (this.kind == 0) {
            // Only null or a MatchGroup can be a member; any other type is rejected before the
            // inherited search.
            if (element != null && !(element instanceof MatchGroup)) {
                return false;
            }
            return super.contains((MatchGroup) element);
        }
        return ((SparseEntries) this.value).containsValue(element);
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Never empty, because the size always includes group 0.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                // Walks indices 0 to size-1 and maps each one through a Dispatcher2 bound to this
                // collection.
                IntRange lastIndexRange = kotlin.collections.CollectionsKt.getIndices(this);
                IterableWrapper iterableWrapper = new IterableWrapper(4, lastIndexRange);
                Dispatcher2 dispatcher2 = new Dispatcher2(28, this);
                TransformingSequence mappedIterable = new TransformingSequence(iterableWrapper, dispatcher2);
                return mappedIterable.iterator();
            }
            default: {
                SparseEntries sparseEntries = (SparseEntries) this.value;
                EntryIterator entries = sparseEntries.entries;
                TableSlot[] tableSlotArr = new TableSlot[8];
                for (int i = 0; i < 8; i++) {
                    tableSlotArr[i] = new TableSlotImpl(2);
                }
                return new TableIterator(entries, tableSlotArr);
            }
        }
    }
}
