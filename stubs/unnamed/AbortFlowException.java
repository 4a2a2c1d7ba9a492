// Stand-in for kotlinx.coroutines' AbortFlowException (internal): thrown by a collector to stop the flow it collects (as first {} does), carrying that collector so that only its own collect catches it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
