/*
 * Resumes a suspended emit on its owning collector. invokeSuspend stores the resumed value in
 * input and sets the sign bit of resultFlags. It then calls owner.emit again with a null value and
 * this object as the continuation.
 */
package unnamed;

public final class EmitContinuation extends BaseTask {
    public Object result;
    public Object input;
    public int resultFlags;
    public final EmittingCollector owner;

    public EmitContinuation(EmittingCollector emittingCollector, Continuation callback) {
        super(callback);
        owner = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
