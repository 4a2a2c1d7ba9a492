// Stand-in for Wear's complication request block (renamed internal suspend lambda, kind 11): hands a request to the data source with the listener its answer goes to.
package unnamed;

public final class LaunchedBlock extends BaseTask implements Action {
    public final Object listener;
    public final IndexedListener source;
    public final ComplicationRequest request;
    public final int kind;

    public LaunchedBlock(Object listener, IndexedListener source, ComplicationRequest request, Continuation completion, int kind) {
        super(completion);
        this.listener = listener;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LaunchedBlock(listener, source, request, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchedBlock) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        source.onComplicationRequest(request, listener);
        return KotlinUnit.INSTANCE;
    }
}
