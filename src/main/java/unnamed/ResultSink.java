package unnamed;

/** Where a subscriber receives what it is offered. */
public interface ResultSink {
    void offer(MatchResult result);
}
