/*
 * Session that runs flow collection when it is driven directly, started or stopped. runSuspend
 * wraps a CollectStep for flowSource in a FlowStep and runs it inside a user-input scoped action
 * on the target of workFlow. onStart and onStop launch their work undispatched in the session's
 * coroutine scope, and isReady reports the plain ready flag.
 */
package unnamed;

public final class SessionJob extends SessionBase {
    public DragState workFlow;

    public TriFunction startDispatcher;

    public TriFunction stopDispatcher;

    public boolean ready;

    @Override
    public final Object runSuspend(ChainCollector chainCollector, ChainCollector continuation) {
        FlowSource flowSource = this.flowSource;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // A null flowSource skips the work and returns Unit at once; otherwise workFlow must be
        // set, since its target is read.
        if (flowSource != null) {

            FlowStep workflowStep = new FlowStep(new CollectStep(chainCollector, this, flowSource, null, 3), workFlow, null, 1);
            Object mingshi = AppUtils.runBlockingScoped(new ScopedAction((MutationTarget) workFlow.target, ScrollPriority.UserInput, workflowStep, null, 23), continuation);
            Object suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The two checks reduce to one rule: the suspended marker is returned as is so the
            // caller suspends, and any other result becomes Unit.
            Object conditionResult = (mingshi == suspend) ? mingshi : unit;
            conditionResult = (conditionResult == suspend) ? conditionResult : unit;
            if (conditionResult == suspend) {
                return conditionResult;
            }
        }
        return unit;
    }

    @Override
    public final void onStart(long offset) {
        // Nothing is launched while the session is inactive or while startDispatcher is still the
        // default ON_START callback. UNDISPATCHED runs StartAction on the current thread up to its
        // first suspension.
        if (!this.active || ObjectsUtil.areEqual(startDispatcher, DefaultCallbacks.ON_START)) {
            return;
        }
        CoroutineLauncher.launch(coroutineScope(), null, CoroutineStart.UNDISPATCHED, new StartAction(this, offset, null), 1);
    }

    @Override
    public final void onStop(StopSignal signal) {
        // Uses the same gating as onStart, and a null flowSource also skips the stop collection.
        if (!this.active || ObjectsUtil.areEqual(stopDispatcher, DefaultCallbacks.ON_STOP)) {
            return;
        }
        FlowSource flowSource = this.flowSource;
        if (flowSource != null) {
            CoroutineLauncher.launch(coroutineScope(), null, CoroutineStart.UNDISPATCHED, new CollectStep(this, signal, flowSource, null, 4), 1);
        }
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    public SessionJob(ComposeLambda2 composable, boolean isOverlay, FlowScope scope, FlowSource flowSource) {
        super(composable, isOverlay, scope, flowSource);
    }
}
