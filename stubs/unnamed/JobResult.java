// Stand-in for the outcome a callback hands to a waiting coroutine job (renamed internal): the value, or the failure.
package unnamed;

public final class JobResult {
    public final Object value;
    public final Throwable failure;

    public JobResult(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
