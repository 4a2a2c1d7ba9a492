package unnamed;

/**
 * The work the glucose section's effect launches (ObserveContinuation): it follows the sensor
 * order's change counter and, on each change, reloads the recent readings of the primary or
 * secondary sensor into source (EmitterTask kind 1). It runs until its scope is cancelled.
 */
public final class ObserveWork extends TypedNode implements Action {
    public final boolean flag;
    public final MutableState2 source;
    public int label;

    public ObserveWork(boolean flag, MutableState2 source, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveWork) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ObserveWork(flag, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                label = 1;
                Object collected = SensorSelectionOrder.changeCounter.collect(new EmitterTask(1, source, flag), this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return KotlinUnit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                return KotlinUnit.INSTANCE;
            default:
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}
