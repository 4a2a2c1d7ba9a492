// Stand-in for a completable signal of the coroutine libraries (renamed internal): something waited on that a callback completes.
package unnamed;

public interface CompletionTarget {
    void complete();
}
