// Stand-in for a sequence of key-value pairs (renamed internal), read in order by a PairIterator.
package unnamed;

import java.util.List;

public final class PairSequence {
    public final List pairs;

    public PairSequence(List pairs) {
        this.pairs = pairs;
    }
}
