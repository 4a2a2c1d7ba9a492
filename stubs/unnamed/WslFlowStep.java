// Stand-in for AndroidX Wear watch face's WslFlow suspend lambdas (renamed internal; kind 1: maybeCreateWatchFace, launched in the engine's scope).
package unnamed;

public final class WslFlowStep extends BaseTask {
    public final WslFlow flow;
    public final int kind;

    public WslFlowStep(WslFlow flow, Continuation completion, int kind) {
        super(completion);
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new WslFlowStep(flow, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return flow.maybeCreateWatchFace();
    }
}
