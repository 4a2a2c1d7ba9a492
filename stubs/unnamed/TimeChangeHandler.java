// Stand-in for AndroidX Wear watch face's time-change handlers of BroadcastsObserver (renamed internal suspend lambdas): after the system time (kind 0) or the time zone (kind 1) changed, the watch face's next frame is out of date, so a new one is asked for.
package unnamed;

public final class TimeChangeHandler extends TypedNode {
    public final AmbientState ambientState;
    public final int which;

    public TimeChangeHandler(AmbientState ambientState, Continuation continuation, int which) {
        super(2, continuation);
        this.ambientState = ambientState;
        this.which = which;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new TimeChangeHandler(this.ambientState, continuation, this.which);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.ambientState.controller.invalidate();
        return KotlinUnit.INSTANCE;
    }
}
