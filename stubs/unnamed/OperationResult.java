// Stand-in for AndroidX WorkManager's OperationImpl (renamed internal): an enqueued operation's state (IN_PROGRESS, then SUCCESS or the failure) and the future that completes with it.
package unnamed;

public final class OperationResult {
    /** ConstantsHolder2.ZERO (IN_PROGRESS) until the work ran, then ConstantsHolder2.ONE (SUCCESS) or a ResultFailure. */
    public final MutableObservableValue state;
    public final PendingResult2 result;

    public OperationResult(MutableObservableValue state, PendingResult2 result) {
        this.state = state;
        this.result = result;
    }
}
