// Stand-in for kotlinx.coroutines' Channel (renamed internal): receiveCatching; the element, or a ClosedState when the channel failed or closed (COROUTINE_SUSPENDED while it waits).
package unnamed;

public interface Channel {
    Object receive(Continuation continuation);
}
