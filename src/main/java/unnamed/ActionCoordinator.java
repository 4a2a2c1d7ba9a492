/*
 * A coroutine block that, each time it is invoked, launches two jobs in the given ProviderSource
 * scope. invoke builds a fresh copy bound to the continuation and scope through create, then runs
 * that copy's invokeSuspend. invokeSuspend starts a SensorSyncStep (repository, coordinates,
 * action dispatcher) and then a ProcessStep (repository, task dispatcher).
 */
package unnamed;

public final class ActionCoordinator extends TypedNode implements Action {
    /**
     * Set only by create; invokeSuspend casts it to ProviderSource and uses it as the scope for
     * both launches.
     */
    public Object scope;

    final public SensorRepository repository;
    final public NodeCoordinator coordinates;
    final public ActionDispatcher actionDispatcher;
    final public TaskDispatcher taskDispatcher;

    public ActionCoordinator(SensorRepository repository, NodeCoordinator coordinates,
                    ActionDispatcher actionDispatcher, TaskDispatcher taskDispatcher,
                    Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.coordinates = coordinates;
        this.actionDispatcher = actionDispatcher;
        this.taskDispatcher = taskDispatcher;
    }

    @Override
    final public Object invoke(Object providerSource, Object continuation) {
        ProviderSource source = (ProviderSource) providerSource;
        return ((ActionCoordinator) create((Continuation) continuation, source)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    final public Continuation create(final Continuation continuation, final Object obj) {
        // Each call copies the four collaborators into a new instance, so the invocations never
        // share a scope or continuation.
        ActionCoordinator coordinator = new ActionCoordinator(this.repository, this.coordinates, this.actionDispatcher, this.taskDispatcher, continuation);
        coordinator.scope = obj;
        return coordinator;
    }

    @Override
    final public Object invokeSuspend(final Object obj) {
        ResultChecks.throwOnFailure(obj);
        final ProviderSource coroutineScope = (ProviderSource) this.scope;
        CoroutineLauncher.launch(coroutineScope, null, null, new SensorSyncStep(this.repository, this.coordinates, this.actionDispatcher, null, 3), 3);
        // Only the second launch's result is returned; the result of the first launch is dropped.
        return CoroutineLauncher.launch(coroutineScope, null, null, new ProcessStep(this.repository, this.taskDispatcher, null, 6), 3);
    }
}
