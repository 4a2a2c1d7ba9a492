// Stand-in for Kotlin's Sequence.sortedWith result (renamed internal, kind 2): the source's elements sorted by the comparator (stable), sorted anew each time it is iterated.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class SequenceWrapper implements kotlin.sequences.Sequence {
    public final int kind;
    public final kotlin.sequences.Sequence source;
    public final Comparator comparator;

    public SequenceWrapper(int kind, kotlin.sequences.Sequence source, Comparator comparator) {
        this.kind = kind;
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        ArrayList sorted = new ArrayList();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            sorted.add(iterator.next());
        }
        sorted.sort(comparator);
        return sorted.iterator();
    }
}
