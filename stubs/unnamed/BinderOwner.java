// Stand-in for a library service connection (renamed internal) that waits for a result from a
// remote binder: the continuation of the pending call, failed by BinderDeathRecipient when the
// binder dies.
package unnamed;

public class BinderOwner {
    /** The call waiting for the binder's answer, or null when none is pending. */
    public volatile Continuation pendingResult;

    public BinderOwner() {
    }
}
