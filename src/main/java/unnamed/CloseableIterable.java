/*
 * Abstract base for an Iterable that is also Closeable, with an abstract release hook.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableIterable implements Iterable, Closeable {
    public abstract void release();
}
