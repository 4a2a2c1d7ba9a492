// Stand-in for a merged coroutine lambda class (renamed internal suspend lambdas): kind 19 is Compose's collector of the animator duration scale flow into MotionDurationScale.scaleFactor.
package unnamed;

/**
 * Only kind 19 runs: it collects the flow in first and sets each value as the duration scale of
 * second. Any other kind throws.
 */
public final class ReceiverFunction extends TypedNode {
    public final Object first;
    public final Object second;
    public final int variant;
    private int label;

    public ReceiverFunction(Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    public ReceiverFunction(Object first, Continuation continuation, int variant) {
        this(first, null, continuation, variant);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new ReceiverFunction(first, second, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (variant != 19) {
            throw new UnsupportedOperationException("ReceiverFunction kind " + variant);
        }
        if (label == 0) {
            label = 1;
            DurationScaleElement scale = (DurationScaleElement) second;
            Object collected = ((Flow) first).collect((value, continuation) -> {
                scale.setDurationScale(((Number) value).floatValue());
                return KotlinUnit.INSTANCE;
            }, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
