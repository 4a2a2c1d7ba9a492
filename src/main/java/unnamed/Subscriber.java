package unnamed;

/** A subscriber of a group's values: its filter and where it is offered the result. */
public final class Subscriber {
    public final EventFilter filter;
    public final ResultSink sink;

    public Subscriber(EventFilter filter, ResultSink sink) {
        this.filter = filter;
        this.sink = sink;
    }
}
