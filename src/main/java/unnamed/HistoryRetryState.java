package unnamed;

/** The retries of an Anytime history pull that timed out: how many were made, and whether they are used up. */
public final class HistoryRetryState {
    public int attempts;
    public boolean exhausted;
}
