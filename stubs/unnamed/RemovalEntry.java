// Stand-in for a library's queued removal (renamed internal): the subscription key to drop when the pending changes are applied.
package unnamed;

public final class RemovalEntry implements PendingOp {
    public final Object function;

    public RemovalEntry(Object function) {
        this.function = function;
    }
}
