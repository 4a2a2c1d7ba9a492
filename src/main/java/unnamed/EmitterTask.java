/*
 * Flow collector whose behaviour is chosen by kind. Kind 0 reads each emitted value as a
 * PointerEvent. When flag is set, it runs a RecordingWork with the value and a timestamp through
 * withContext; otherwise it records the value directly. Any other kind ignores the emitted number
 * and stores MiscUtils.getRecentReadings(flag) into the target MutableState2.
 */
package unnamed;

public final class EmitterTask implements FlowCollector {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public EmitterTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object emit(Object p, Continuation continuation) {
        switch (kind) {
            case 0: {
                Recorder recorder = (Recorder) target;
                boolean flagPersist = flag;
                int value = ((PointerEvent) p).value;
                // The time is taken as the event arrives, before the work is handed to
                // withContext.
                long timeMillis = System.currentTimeMillis();
                if (flagPersist) {
                    Object result = CoroutineLauncher.withContext(DefaultsHolder.DEFAULT_VALUE,
                            new RecordingWork(recorder, value, timeMillis, null), continuation);
                    // Returning the suspension marker lets the caller resume this emit later; in
                    // every other case Unit is returned.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                } else {
                    recorder.record(value);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                MutableState2 slot = (MutableState2) target;
                ((Number) p).longValue();
                slot.setValue(MiscUtils.getRecentReadings(flag));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
