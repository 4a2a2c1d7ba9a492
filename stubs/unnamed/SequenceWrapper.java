// Stand-in for Kotlin's Sequence.sortedWith (renamed internal): a sequence whose iterator gives the items of its source sorted by the comparator.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Comparator comparator;

    public SequenceWrapper(int kind, Sequence source, Comparator comparator) {
        this.kind = kind;
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        ArrayList items = new ArrayList<>();
        for (Iterator it = this.source.iterator(); it.hasNext();) {
            items.add(it.next());
        }
        items.sort(this.comparator);
        return items.iterator();
    }
}
