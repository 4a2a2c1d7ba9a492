/*
 * Continuation for SuspendTarget.execute: it stores the resumed result and re-enters execute with
 * null arguments and itself, so execute continues from label and the holder, launcher and task
 * fields, none of which are written here.
 */
package unnamed;

public final class SuspendInvoker extends BaseTask {
    public StateHolder holder;
    public Launcher launcher;
    public Object result;
    public DispatchTask task;
    public int label;
    public final SuspendTarget owner;

    public SuspendInvoker(SuspendTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
