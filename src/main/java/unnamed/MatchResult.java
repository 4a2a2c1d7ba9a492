package unnamed;

/** What a subscriber is offered for a value: Matched (with a priority) or not matched. */
public abstract class MatchResult {
}
