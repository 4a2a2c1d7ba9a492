// Stand-in for a library's cancellable handle (renamed internal): work that can be called off.
package unnamed;

public interface CancellableTask {
    void cancel();
}
