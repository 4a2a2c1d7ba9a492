// Stand-in for Kotlin's Iterable.asSequence (renamed internal): a sequence over a list.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListSequence implements kotlin.sequences.Sequence<Object> {
    public final List list;

    public ListSequence(List list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.list.iterator();
    }
}
