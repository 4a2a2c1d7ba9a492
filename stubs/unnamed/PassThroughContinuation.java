// Stand-in for Kotlin's createSimpleCoroutineForSuspendFunction continuations (renamed internal, RestrictedContinuationImpl / ContinuationImpl): the frame a plain suspend lambda is started with; it hands the lambda's result (or failure) on to the completion.
package unnamed;

public final class PassThroughContinuation extends BaseTask {
    public PassThroughContinuation(Continuation completion) {
        super(completion);
    }

    public PassThroughContinuation(Continuation completion, Transformer context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
