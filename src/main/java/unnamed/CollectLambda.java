/*
 * Three-argument suspend step that ignores its first two arguments and sets a shared boolean flag
 * to true.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class CollectLambda extends TypedNode implements TriFunction {
    public final Ref.BooleanRef target;

    public CollectLambda(Ref.BooleanRef collectorState, Continuation continuation) {
        super(3, continuation);
        this.target = collectorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector emitter = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call builds a fresh instance sharing the same BooleanRef and runs its body at once.
        return new CollectLambda(this.target, continuation).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The flag is set only if this check returns normally.
        ResultChecks.throwOnFailure(obj);
        this.target.element = true;
        return KotlinUnit.INSTANCE;
    }
}
