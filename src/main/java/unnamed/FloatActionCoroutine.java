/*
 * Each invoke builds a fresh instance bound to the given continuation, stores the scope and speed
 * on it, and runs its body at once. The body launches a FloatActionTask for the owner in that
 * scope and returns unit without waiting for the task.
 */
package unnamed;

public final class FloatActionCoroutine extends TypedNode implements TriFunction {
    public ProviderSource scope;
    public float speed;
    public final FloatActionOwner owner;

    public FloatActionCoroutine(FloatActionOwner p0, Continuation continuation) {
        super(3, continuation);
        this.owner = p0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ProviderSource c = (ProviderSource) obj;
        float f = ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        FloatActionCoroutine actionCoroutine = new FloatActionCoroutine(this.owner, continuation);
        actionCoroutine.scope = c;
        actionCoroutine.speed = f;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        actionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before anything is launched.
        ResultChecks.throwOnFailure(obj);
        ProviderSource scope = this.scope;
        float speed = this.speed;
        CoroutineLauncher.launch(scope, null, null, new FloatActionTask(this.owner, speed, null), 3);
        return KotlinUnit.INSTANCE;
    }
}
