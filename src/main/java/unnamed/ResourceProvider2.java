package unnamed;

/**
 * Closeable provider whose single method returns a value computed from a flag, an action and a
 * task.
 */
public interface ResourceProvider2 extends AutoCloseable {
    Object provide(boolean flag, Action action, BaseTask task);
}
