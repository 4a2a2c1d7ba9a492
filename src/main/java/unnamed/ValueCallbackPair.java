package unnamed;

/**
 * Pending operation that holds a key object with a SuspendFunction, both fixed at construction.
 */
public final class ValueCallbackPair implements PendingOp {
    public final Object key;
    public final SuspendFunction block;

    public ValueCallbackPair(Object key, SuspendFunction function) {
        this.key = key;
        this.block = function;
    }
}
