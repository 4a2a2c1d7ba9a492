/*
 * Stores a resumed result and re-enters the dispatcher's execute with this object.
 */
package unnamed;

public final class SuspendResultCont extends BaseTask {
    public TaskRunner delegate;
    public Object result;
    public int label;
    public final TaskRunner dispatcher;

    public SuspendResultCont(TaskRunner dispatcher, BaseTask baseTask) {
        super(baseTask);
        this.dispatcher = dispatcher;
    }

    @Override // unnamed.BaseTask
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(this);
    }
}
