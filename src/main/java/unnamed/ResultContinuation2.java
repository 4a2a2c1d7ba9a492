package unnamed;

public final class ResultContinuation2 extends BaseTask {
    public SensorGateway sensorSource;
    public FlowCollector emitter;
    public ResultHandler handler;
    public ResultCallback callback;
    public Object result;
    public int label;
    public final SensorGateway owner;

    public ResultContinuation2(SensorGateway sensorGateway, Continuation continuation) {
        super(continuation);
        this.owner = sensorGateway;
    }

    @Override // unnamed.BaseTask
    public final Object invokeSuspend(Object sourceResult) {
        this.result = sourceResult;
        // Sets the sign bit of label before re-entering process with this object. The result is
        // whatever process returns.
        this.label |= Integer.MIN_VALUE;
        return SensorGateway.process(this.owner, null, this);
    }
}
