package unnamed;

/**
 * The coroutine that GlucoseHistoryStore.requestHistoryLoad launches: loads the history of the
 * retention window, then marks the load as finished and, when requests came in meanwhile, starts
 * one more load.
 */
public final class HistoryLoadTask extends BaseTask {
    public HistoryLoadTask(Continuation completion) {
        super(completion);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new HistoryLoadTask(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            GlucoseHistoryStore.loadHistory(GlucoseHistoryStore.retentionMillis);
        } finally {
            GlucoseHistoryStore.historyLoading.set(false);
        }
        // A request skipped while this load ran is served now; it is forced because the cooldown
        // still counts from this load's start.
        if (GlucoseHistoryStore.reloadPending) {
            GlucoseHistoryStore.reloadPending = false;
            GlucoseHistoryStore.requestHistoryLoad(true);
        }
        return KotlinUnit.INSTANCE;
    }
}
