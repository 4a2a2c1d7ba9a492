// Stand-in for the body of Jetpack Compose's DefaultFlingBehavior.performFling (renamed internal suspend lambda, run under the fling's motion duration scale): a fling is a decay animation on frames; no frame clock runs here, so no frame scrolls and the whole velocity is left over.
package unnamed;

public final class FlingBody extends TypedNode {
    public final float initialVelocity;
    public final FlingBehavior behavior;
    public final FlingScrollScope scope;

    public FlingBody(float initialVelocity, FlingBehavior behavior, FlingScrollScope scope, Continuation completion) {
        super(2, completion);
        this.initialVelocity = initialVelocity;
        this.behavior = behavior;
        this.scope = scope;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlingBody(initialVelocity, behavior, scope, completion);
    }

    /** The velocity left after the fling (a Float). */
    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return initialVelocity;
    }
}
