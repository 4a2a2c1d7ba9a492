// Stand-in for Kotlin's DropTakeSequence (renamed internal): a sequence that can be shortened without wrapping it again.
package unnamed;

import kotlin.sequences.Sequence;

public interface TakeableSequence extends Sequence {
    /** A sequence of at most the first {@code n} items. */
    Sequence take(int n);
}
