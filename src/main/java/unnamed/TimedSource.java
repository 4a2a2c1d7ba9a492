/*
 * Contract for a time-based source that exposes an Observable and supports fetching and reading.
 */
package unnamed;

public interface TimedSource {

    Observable getSource();

    Object fetch(long time, Action action, BaseTask task);

    boolean isReady();

    long readAt(long offset, int width, ComposeLambda2 onUpdate);

}
