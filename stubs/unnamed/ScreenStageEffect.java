// Stand-in for the effects of Wear Compose Material3's ScaffoldState.UpdateIdlingDetectorIfNeeded (renamed internal suspend lambdas, kind picks which): kind 4 sets the screen stage to new when the scroll info provider changes; kind 12 waits 2 s (IDLE_DELAY) and sets it to idle.
package unnamed;

public final class ScreenStageEffect extends TypedNode implements Action {
    /** The scaffold state's ScreenStage state. */
    public final MutableState2 stage;
    public final int which;
    private int label;

    public ScreenStageEffect(MutableState2 stage, Continuation continuation, int which) {
        super(2, continuation);
        this.stage = stage;
        this.which = which;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ScreenStageEffect(this.stage, continuation, this.which);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenStageEffect) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableState2 stage = this.stage;
        if (this.which == 4) {
            ResultChecks.throwOnFailure(result);
            stage.setValue(new ScreenStage(0));
            return KotlinUnit.INSTANCE;
        }
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            this.label = 1;
            if (CoroutineLauncher.delay(2000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        stage.setValue(new ScreenStage(2));
        return KotlinUnit.INSTANCE;
    }
}
