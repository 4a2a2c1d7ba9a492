/*
 * Holds saved locals, the resumed result and the step label for runAnimation. invokeSuspend
 * records the result, marks label, and calls runAnimation again with null arguments and this
 * object as the continuation.
 */
package unnamed;

/** Continuation state for {@link GlucoseUiHelpers#runAnimation}. */
public final class SuspendLambda extends BaseTask {
    public AnimState savedState;
    public TimedAnimation savedVector;
    public ComposeLambda2 savedBlock;
    public kotlin.jvm.internal.Ref.ObjectRef savedRef;
    public Object result;
    public int label;

    public SuspendLambda(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit; all other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return GlucoseUiHelpers.runAnimation(null, null, 0L, null, this);
    }
}
