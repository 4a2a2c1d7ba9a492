/*
 * Failure that keeps its throwable and prints "FAILURE (" plus the throwable's message plus ")".
 */
package unnamed;

public final class ResultFailure extends Failure {
    public final Throwable cause;

    public ResultFailure(Throwable th) {
        super(th);
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
