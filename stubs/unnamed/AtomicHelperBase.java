// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture.AtomicHelper (renamed internal): the atomic updates a future makes to its fields.
package unnamed;

public abstract class AtomicHelperBase {
    public abstract void lazySetThread(WaiterNode waiter, Thread thread);

    public abstract void lazySetNext(WaiterNode waiter, WaiterNode next);

    /** Compare-and-set of the future's waiter stack. */
    public abstract boolean casFirst(FutureBase future, WaiterNode expect, WaiterNode update);

    /** Compare-and-set of the future's listener stack. */
    public abstract boolean casSecond(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);
}
