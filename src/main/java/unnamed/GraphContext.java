package unnamed;

/**
 * What the glucose chart shows: the time range from rangeStart to rangeEnd (ms) and the levels it
 * marks (point).
 */
public final class GraphContext {
    public final long rangeStart;
    public final long rangeEnd;
    public final GraphPoint point;

    public GraphContext(long rangeStart, long rangeEnd, GraphPoint point) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.point = point;
    }
}
