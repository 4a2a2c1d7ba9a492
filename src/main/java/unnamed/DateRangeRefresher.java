/*
 * Coroutine block that applies a chosen graph range. It widens the shared glucose history
 * retention when the new span needs more time, recomputes the visible start and end from the saved
 * range settings, and marks the UI as loading with no error. invoke builds a fresh copy through
 * create and runs its body once with Unit.
 */
package unnamed;

public final class DateRangeRefresher extends TypedNode implements Action {
    public final RangeChoice source;
    public final MutableState2 selectedState;
    public final GraphContext holder;
    public final LongHolder startState;
    public final LongHolder endState;
    public final MutableState2 loadingState;
    public final MutableState2 errorState;

    public DateRangeRefresher(RangeChoice _source, MutableState2 _selectedState, GraphContext _holder, LongHolder startState, LongHolder endState, MutableState2 loadingState, MutableState2 errorState, Continuation continuation) {
        super(2, continuation);
        source = _source;
        selectedState = _selectedState;
        holder = _holder;
        this.startState = startState;
        this.endState = endState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scope, Object callback) {
        ProviderSource providerSource = (ProviderSource)scope;
        DateRangeRefresher refresher = (DateRangeRefresher)create((Continuation)callback, providerSource);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation callback, Object value) {
        MutableState2 loading = loadingState;
        MutableState2 error = errorState;

        return new DateRangeRefresher(source, selectedState, holder, startState, endState, loading, error, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        CoroutineScope historyScope = GlucoseHistoryStore.scope;
        int[] factors = ObjectsUtil.rangeFactors;
        int choice = source.index();
        // The factor counts two-hour steps and is widened to long before the multiply, so no int
        // overflow occurs. A factor of 6 gives 6 × 2 × 3,600,000 = 43,200,000 ms (12 h).
        long spanMillis = factors[choice] * 2L * 60L * 60L * 1000L;
        // Keep between one day and fourteen days.
        long retention = GlucoseUiHelpers.coerceInRange(spanMillis, 86400000L, 1209600000L);

        // Retention only grows. The 12 h example is coerced up to 86,400,000 ms, so a stored 3-day
        // retention stays as it is and no reload is requested.
        if (retention > GlucoseHistoryStore.retentionMillis) {
            GlucoseHistoryStore.retentionMillis = retention;
            GlucoseHistoryStore.requestHistoryLoad(true);
        }

        // The range is rebuilt from the same factor, looked up again by index, and stored in the
        // start and end holders before the loading flag is raised.
        RangeSettings settings = (RangeSettings)selectedState.getValue();
        GraphContext range = ObjectsUtil.buildRange(settings, factors[source.index()]);

        startState.setLongValue(range.rangeStart);
        endState.setLongValue(range.rangeEnd);
        loadingState.setValue(Boolean.TRUE);
        errorState.setValue(null);

        return KotlinUnit.INSTANCE;
    }
}
