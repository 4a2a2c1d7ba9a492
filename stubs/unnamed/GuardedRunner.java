// Stand-in for a closable serial runner (renamed library internal): runs actions only while open and while their token's generation is current.
package unnamed;

public final class GuardedRunner {
    public boolean closed;
    public int generation;
    public final ErrorReporter errorSink;

    public GuardedRunner(ErrorReporter errorSink) {
        this.errorSink = errorSink;
    }

    /** A token for actions of the current generation. */
    public synchronized RunToken token() {
        return new RunToken(generation);
    }

    /** Ends the current generation: actions holding older tokens no longer run. */
    public synchronized void invalidate() {
        generation++;
    }

    public synchronized void close() {
        closed = true;
    }

    /** Where the errors of the actions go. */
    public interface ErrorReporter {
        void report(Exception error);
    }
}
