// Stand-in for Kotlin's createCoroutineFromSuspendFunction continuations (renamed internal, RestrictedContinuationImpl / ContinuationImpl): a coroutine made from a plain suspend lambda; its first step invokes the lambda with the receiver, its second hands the result on to the completion.
package unnamed;

public final class SuspendFunctionCoroutine extends BaseTask {
    private final Action block;
    private final Object receiver;
    private int label;

    public SuspendFunctionCoroutine(Continuation completion, Object receiver, Action block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    public SuspendFunctionCoroutine(Continuation completion, Transformer context, Action block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultChecks.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
