package unnamed;

/**
 * Whoever started an MQ cloud history backfill (CloudHistoryBackfill): its events
 * (HistoryResultEvent, then BackfillCompletion) name it so that it can take the fetched history
 * and learn that the backfill is over.
 */
public interface BackfillOwner {
}
