package unnamed;

import tk.gardetor.WearCalibrations;

public final class DelayedInvokeCoroutine extends TypedNode implements Action {
    public final long value;

    public DelayedInvokeCoroutine(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create, then runs its body.
        return ((DelayedInvokeCoroutine) create((Continuation) continuation, (ProviderSource) scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // value is carried into the copy, so every invocation sends the same value.
        return new DelayedInvokeCoroutine(this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure checks the resumed result before any work is done.
        ResultChecks.throwOnFailure(result);
        return WearCalibrations.sendCalibrationDefault(4, 4, this.value);
    }
}
