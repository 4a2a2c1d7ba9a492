package unnamed;

/** The outcome of a characteristic write that threw: the exception. */
public final class WriteFailure {
    public final Throwable exception;

    public WriteFailure(Throwable exception) {
        this.exception = exception;
    }
}
