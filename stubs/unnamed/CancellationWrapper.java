// Stand-in for Play services' OnCanceledCompletionListener (renamed internal): the executor and callback a task tells when it is cancelled.
package unnamed;

public final class CancellationWrapper {
    public final TaskExecutor executor;
    public final Object callback;

    public CancellationWrapper(TaskExecutor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
