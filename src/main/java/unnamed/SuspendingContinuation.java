/*
 * Continuation for a suspended launch call: on resume it stores the result, marks the label and
 * re-enters the launcher's launch method with itself.
 */
package unnamed;

public final class SuspendingContinuation extends BaseTask {
    public kotlin.jvm.internal.Ref.ObjectRef first;
    public kotlin.jvm.internal.Ref.ObjectRef second;
    public Object result;
    public int label;
    public final Launcher owner;

    public SuspendingContinuation(Launcher launcher, BaseTask baseTask) {
        super(baseTask);
        this.owner = launcher;
    }

    @Override // unnamed.BaseTask
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, so launch can tell a resume
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.launch(null, 0.0f, null, null, this);
    }
}
