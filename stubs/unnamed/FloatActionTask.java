// Stand-in for the coroutine a float action starts with a speed (renamed internal suspend lambda): launched in the caller's scope for its owner; the owner reads nothing back here.
package unnamed;

public final class FloatActionTask extends TypedNode {
    public final FloatActionOwner owner;
    public final float speed;

    public FloatActionTask(FloatActionOwner owner, float speed, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.speed = speed;
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new FloatActionTask(owner, speed, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return KotlinUnit.INSTANCE;
    }
}
