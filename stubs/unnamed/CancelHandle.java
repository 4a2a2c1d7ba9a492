// Stand-in for kotlinx.coroutines' DisposableHandle under a renamed internal: a handle whose cancel() drops what it holds.
package unnamed;

public interface CancelHandle {
    void cancel();
}
