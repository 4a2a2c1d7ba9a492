package unnamed;

public final class CollectLambda extends TypedNode implements TriFunction {
    public final CollectorState target;

    public CollectLambda(CollectorState collectorState, ContinuationHandle continuation) {
        super(3, continuation);
        this.target = collectorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Emitter emitter = (Emitter) obj;
        Throwable th = (Throwable) obj2;
        ContinuationHandle continuation = (ContinuationHandle) obj3;
        return new CollectLambda(this.target, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the target is marked active only on success.
        ResultChecks.throwOnFailure(obj);
        this.target.active = true;
        return UnitValue.INSTANCE;
    }
}
