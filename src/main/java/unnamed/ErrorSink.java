package unnamed;

/** Where an error that a callback caught is reported. */
public interface ErrorSink {
    void report(Throwable error);
}
