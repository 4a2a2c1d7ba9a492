// Stand-in for a coroutine body launched by ActionCoordinator (renamed internal suspend lambda; variant is the merged lambda's kind): runs the captured action in the scope it is launched in.
package unnamed;

public final class SensorSyncStep extends TypedNode implements Action {
    public final SensorRepository repository;
    public final NodeCoordinator coordinates;
    public final ColorList action;
    public final int variant;
    public Object scope;

    public SensorSyncStep(SensorRepository repository, NodeCoordinator coordinates, ColorList action, Continuation continuation, int variant) {
        super(2, continuation);
        this.repository = repository;
        this.coordinates = coordinates;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SensorSyncStep) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        SensorSyncStep step = new SensorSyncStep(repository, coordinates, action, continuation, variant);
        step.scope = value;
        return step;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        action.invoke();
        return KotlinUnit.INSTANCE;
    }
}
