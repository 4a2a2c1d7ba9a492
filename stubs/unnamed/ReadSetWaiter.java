// Stand-in for a Compose waiter on state changes (renamed internal): the states it read (a scatter set, or before one is made a plain collection) and the continuation to resume when an applied change touches one of them.
package unnamed;

public class ReadSetWaiter {
    public final Object lock = new Object();
    /** The states read, once kept in a scatter set (null until then). */
    public ScatterSet observedSet;
    /** The states read while no scatter set is kept. */
    public final java.util.Collection<Object> watched = new java.util.ArrayList<>();
    /** What waits for a change (null: nothing waits). */
    public Continuation continuation;
}
