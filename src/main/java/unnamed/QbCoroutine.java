package unnamed;

import tk.gardetor.WearJournal;

/**
 * The IO step of adding a journal entry on the watch (run by ValueUpdateCoroutine): sends the add
 * command (action 1) for the entered amount to the phone and answers whether it went out; only then
 * does the caller add the entry to the local journal. The entry's id is its time, as in the local
 * entry; type 0 with useMmol (units, with the last preset's id as meal id), else 1 (grams).
 */
public final class QbCoroutine extends TypedNode implements Action {
    public final long timestamp;
    public final boolean useMmol;
    public final custprep lastValue;
    public final LazyState valueSource;

    public QbCoroutine(long timestamp, boolean useMmol, custprep lastValue, LazyState valueSource, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
        this.useMmol = useMmol;
        this.lastValue = lastValue;
        this.valueSource = valueSource;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((QbCoroutine) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new QbCoroutine(this.timestamp, this.useMmol, this.lastValue, this.valueSource, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // A timestamp of zero or less stands for now, as in the caller.
        long time = this.timestamp > 0L ? this.timestamp : System.currentTimeMillis();
        long mealId = (this.useMmol && this.lastValue != null) ? this.lastValue.id : 0L;
        return WearJournal.sendJournalCommand(1, time, time, this.useMmol ? 0 : 1, this.valueSource.floatValue(), mealId);
    }
}
