// Stand-in for Kotlin suspend-lambda producer blocks (renamed internal, kind given): kind 4 and 13 are WorkManager's constraint controllers' callbackFlow producers (base controller, network request), whose captured values are held and not run here; kind 21 is the sensor picker's effect (the app's own block), which moves the picker's refresh time and clock on every minute so that its list is rebuilt.
package unnamed;

public final class SuspendBlock extends TypedNode implements Action {
    /** The captured values, in the order the kind's caller passes them. */
    public final Object first;
    public final Object second;
    /** The continuation the block completes to; null when it is created as a block. */
    public final Object completion;
    public final int kind;

    /** Kind 4: first is the AbstractFlowSource whose tracker the producer listens to. */
    public SuspendBlock(Object first, Object completion, int kind) {
        this(first, null, completion, kind);
    }

    /** Kind 13: the WorkConstraints and the NetworkConstraintTracker; kind 21: the refresh and clock holders. */
    public SuspendBlock(Object first, Object second, Object completion, int kind) {
        super(2, (Continuation) completion);
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendBlock) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new SuspendBlock(first, second, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (kind != 21) {
            throw new IllegalStateException("SuspendBlock kind " + kind + " is not run here");
        }
        while (true) {
            if (CoroutineLauncher.delay(60000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            long now = System.currentTimeMillis();
            ((LongHolder) second).setLongValue(now);
            ((LongHolder) first).setLongValue(now);
        }
    }
}
