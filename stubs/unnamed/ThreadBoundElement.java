// Stand-in for kotlinx.coroutines' ThreadContextElement (renamed internal): a context element that sets thread-local state while a coroutine runs on a thread and puts the old state back after.
package unnamed;

public interface ThreadBoundElement extends TransformerElement {
    /** Installs this element's state on the current thread and returns the state it replaced. */
    Object updateThreadContext();

    /** Puts back the state that updateThreadContext replaced. */
    void restoreThreadContext(Object oldState);
}
