// Stand-in for Kotlin's Sequence.sortedWith (renamed internal): a sequence of the source's items in the comparator's order, sorted when iterated.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SortChain implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Comparator comparator;

    public SortChain(int kind, Sequence source, Comparator comparator) {
        this.kind = kind;
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        ArrayList items = new ArrayList();
        for (Iterator it = source.iterator(); it.hasNext(); ) {
            items.add(it.next());
        }
        items.sort(comparator);
        return items.iterator();
    }
}
