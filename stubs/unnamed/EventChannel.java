// Stand-in for kotlinx.coroutines' Channel (renamed internal): the non-suspending side used by callbacks.
package unnamed;

public interface EventChannel {
    /** Offers the element without suspending (Channel.trySend); true when it was taken. */
    boolean send(Object element);
}
