package unnamed;

/** A value matched a subscriber's filter, with the filter's priority. */
public final class Matched extends MatchResult {
    public final int priority;

    public Matched(int priority) {
        this.priority = priority;
    }
}
