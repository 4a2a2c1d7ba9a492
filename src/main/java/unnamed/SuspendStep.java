/*
 * Two-step suspension frame. The first resume checks the incoming result, verifies that block
 * takes two arguments and invokes it with completion and this frame. The second resume checks the
 * result and returns it, and any later resume throws an illegal-state error.
 */
package unnamed;

public final class SuspendStep extends BaseTask {
    public int label;
    public final Action block;
    public final Continuation completion;

    public SuspendStep(Continuation continuation, Continuation completion, Action block) {
        super(continuation);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // label advances before block runs, so when block resumes this frame, the next
                // call takes case 1 instead of invoking block again.
                this.label = 1;
                ResultChecks.throwOnFailure(obj);
                Action block = this.block;
                AttributeReader.checkFunctionArity(2, block);
                return block.invoke(this.completion, this);
            case 1:
                this.label = 2;
                ResultChecks.throwOnFailure(obj);
                return obj;
            default:
                ArgumentUtils.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
