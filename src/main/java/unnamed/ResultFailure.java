package unnamed;

/**
 * Wraps a thrown cause. toString shows only its message, which may be null.
 */
public final class ResultFailure extends ProgressionKt {
    public final Throwable cause;

    public ResultFailure(Throwable th) {
        super(0);
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
