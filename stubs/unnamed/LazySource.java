// Stand-in for a Kotlin sequence lambda (renamed internal, one class for several, kind picks which): kind 7 is CharSequence.lineSequence(), the lines of the captured text.
package unnamed;

import java.util.Iterator;

public final class LazySource implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;

    public LazySource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind != 7) {
            throw new IllegalStateException("LazySource kind " + kind);
        }
        return new CharSequenceIterator((CharSequence) source);
    }
}
