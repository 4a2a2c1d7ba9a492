/*
 * Suspendable two-argument action that launches an ObserveWork carrying flag and source in the
 * scope it is invoked with. invoke builds a fresh copy through create, which binds the scope and
 * continuation, then runs that copy once.
 */
package unnamed;

public final class ObserveContinuation extends TypedNode implements Action {

    public ObserveContinuation(boolean flag, MutableState2 source, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.source = source;
    }

    public final boolean flag;
    public final MutableState2 source;

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance per call keeps scope from being shared across invocations. The Unit
        // passed in as the resume value is also what invoke returns.
        ObserveContinuation invokeSuspend = (ObserveContinuation) create((Continuation) object2, (ProviderSource) object);
        KotlinUnit invokeSuspend_ = KotlinUnit.INSTANCE;
        invokeSuspend.invokeSuspend(invokeSuspend_);
        return invokeSuspend_;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        ObserveContinuation continuation_ = new ObserveContinuation(flag, source, continuation);
        continuation_.scope = object;
        return continuation_;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProviderSource scope_ = (ProviderSource) scope;
        ResultChecks.throwOnFailure(obj);
        // The launch happens in the bound scope, and no result of the launched work is awaited
        // before Unit is returned.
        CoroutineLauncher.launch(scope_, null, null, new ObserveWork(flag, source, null), 3);
        return KotlinUnit.INSTANCE;
    }

    public Object scope;
}
