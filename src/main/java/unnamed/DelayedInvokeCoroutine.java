package unnamed;

import tk.gardetor.WearCalibrations;

public final class DelayedInvokeCoroutine extends u53 implements ey0 {
    public final long value;

    public DelayedInvokeCoroutine(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Each call builds a fresh instance through l, then runs its body.
        return ((DelayedInvokeCoroutine) l((Continuation) continuation, (aa0) scope)).o(df3.a);
    }

    @Override
    public final Continuation l(Continuation continuation, Object scope) {
        // value is carried into the copy, so every invocation sends the same value.
        return new DelayedInvokeCoroutine(this.value, continuation);
    }

    @Override
    public final Object o(Object result) {
        // pg1.B checks the resumed result before any work is done.
        pg1.B(result);
        return WearCalibrations.sendCalibrationDefault(4, 4, this.value);
    }
}
