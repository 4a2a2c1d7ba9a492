package unnamed;

/**
 * A gap [start, end) in an Ottai sensor's history by record number, and how often it was met or
 * retried (attempt); Ottai keeps them sorted by start and retries the first.
 */
public final class HistoryHole {
    public int start;
    public int end;
    public int attempt;

    public HistoryHole(int start, int end, int attempt) {
        this.start = start;
        this.end = end;
        this.attempt = attempt;
    }

    @Override
    public final String toString() {
        return "HistoryHole(start=" + this.start + ", end=" + this.end + ", attempt=" + this.attempt + ")";
    }
}
