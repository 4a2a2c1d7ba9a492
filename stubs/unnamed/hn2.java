// Stand-in for the suspend block AnimationSuspendLambda's kind 1 runs under its state's mutex (raw name kept: an unidentified library internal lambda whose body is stated nowhere): running it throws "not available".
package unnamed;

public final class hn2 extends TypedNode implements Action {
    public final in2 state;
    public final float velocity;
    public final ln2 target;

    public hn2(in2 state, float velocity, ln2 target, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.velocity = velocity;
        this.target = target;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((hn2) create((Continuation) continuation, receiver)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new hn2(state, velocity, target, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException("not available: the body of this library animation block is not stated");
    }
}
