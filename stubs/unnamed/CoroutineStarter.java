// Stand-in for Kotlin's createCoroutineUnintercepted (renamed internal, IntrinsicsKt): a suspend block with its receiver as a continuation that, resumed, runs the block and hands its result to the completion.
package unnamed;

public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static Continuation createUnintercepted(Object receiver, Continuation completion, Action block) {
        if (block instanceof BaseTask) {
            return ReceiverJob.createBody((BaseTask) block, receiver, completion);
        }
        return new Continuation() {
            @Override
            public Transformer getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Failure) {
                    completion.resumeWith(result);
                    return;
                }
                Object outcome;
                try {
                    outcome = block.invoke(receiver, completion);
                } catch (Throwable e) {
                    completion.resumeWith(new Failure(e));
                    return;
                }
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(outcome);
                }
            }
        };
    }
}
