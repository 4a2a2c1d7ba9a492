package unnamed;

/**
 * Where a background job hands its results and its completion (the MQ cloud history backfill's
 * history events), one at a time.
 */
public interface ResultEmitter {
    void emit(Object event);
}
