// Stand-in for AndroidX WorkManager's WorkerWrapper.launch block (renamed internal suspend lambda, kind 1): in the coroutine's scope, runs the work item and gives whether it must be rescheduled.
package unnamed;

public final class TaskRunBlock extends TypedNode implements Action {
    public final AlertTaskState state;
    public final int kind;

    public TaskRunBlock(AlertTaskState state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new TaskRunBlock(state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TaskRunBlock) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Boolean.valueOf(state.runWorker());
    }
}
