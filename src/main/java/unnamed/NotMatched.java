package unnamed;

/** A value did not match a subscriber's filter (one instance). */
public final class NotMatched extends MatchResult {
    public static final NotMatched INSTANCE = new NotMatched();

    private NotMatched() {
    }
}
