// Stand-in for Play services' ListenerHolder (renamed internal): a listener with the executor its notifications run on; cleared to drop later notifications.
package unnamed;

public final class CallbackHolder {
    /** The Executor the notifications run on. */
    public final Object executor;
    /** The listener told of events; null once cleared. */
    public volatile Object receiver;
    /** Run when the holder's task is dispatched (may be null). */
    public ColorList callback;

    public CallbackHolder(Object executor, Object receiver) {
        this.executor = executor;
        this.receiver = receiver;
    }
}
