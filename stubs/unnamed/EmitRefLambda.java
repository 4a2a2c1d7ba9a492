// Stand-in for kotlinx.coroutines' emitRef of an UndispatchedContextCollector (renamed suspend lambda, kind given): hands each value on to the downstream collector.
package unnamed;

public final class EmitRefLambda extends BaseTask {
    public final FlowCollector downstream;
    public final int kind;
    public Object value;
    public int label;

    public EmitRefLambda(FlowCollector downstream, Continuation completion, int kind) {
        super(completion);
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        EmitRefLambda lambda = new EmitRefLambda(downstream, completion, kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            Object emitted = downstream.emit(value, this);
            if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emitted;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        return KotlinUnit.INSTANCE;
    }
}
