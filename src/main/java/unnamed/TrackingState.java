package unnamed;

/**
 * Mutable record of tracking flags, counters and a Tracker reference, with no logic.
 */
public final class TrackingState {
   public boolean active;
   public int retries;
   public int index;
   public Tracker tracker;
   public int count;
}
