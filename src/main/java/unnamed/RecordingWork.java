package unnamed;

/**
 * The suspending work of EmitterTask kind 0 with its flag set: records value into recorder,
 * stamped with the time read before the work was launched.
 */
public final class RecordingWork extends TypedNode implements Action {
    public final Recorder recorder;
    public final int value;
    public final long timeMillis;

    public RecordingWork(Recorder recorder, int value, long timeMillis, Continuation continuation) {
        super(2, continuation);
        this.recorder = recorder;
        this.value = value;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordingWork) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RecordingWork(this.recorder, this.value, this.timeMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.recorder.record(this.value, this.timeMillis);
        return KotlinUnit.INSTANCE;
    }
}
