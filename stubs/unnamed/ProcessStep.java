// Stand-in for a coroutine body launched by ActionCoordinator (renamed internal suspend lambda; variant is the merged lambda's kind): runs the captured task in the scope it is launched in.
package unnamed;

public final class ProcessStep extends TypedNode implements Action {
    public final SensorRepository repository;
    public final ColorList task;
    public final int variant;
    public Object scope;

    public ProcessStep(SensorRepository repository, ColorList task, Continuation continuation, int variant) {
        super(2, continuation);
        this.repository = repository;
        this.task = task;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProcessStep) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        ProcessStep step = new ProcessStep(repository, task, continuation, variant);
        step.scope = value;
        return step;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        task.invoke();
        return KotlinUnit.INSTANCE;
    }
}
