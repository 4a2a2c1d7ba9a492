// Stand-in for Compose suspend lambdas run as effects (renamed internal, one class for several, kind picks which): kind 2 is the launched effect of a holder keyed on its enabled state; no body of it is known here, so it completes at once.
package unnamed;

public final class DispatchBlock extends TypedNode implements Action {
    public final int which;

    public DispatchBlock(int which, Continuation continuation, int unused) {
        super(2, continuation);
        this.which = which;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DispatchBlock) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new DispatchBlock(which, continuation, 0);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return KotlinUnit.INSTANCE;
    }
}
