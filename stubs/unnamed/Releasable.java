// Stand-in for a renamed disposable handle (Compose/coroutines internal): release() frees what it holds.
package unnamed;

public interface Releasable {
    void release();
}
