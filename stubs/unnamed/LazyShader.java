// Stand-in for Kotlin's SynchronizedLazyImpl (renamed internal): a value made by its initializer on first read, under a lock, then kept.
package unnamed;

public final class LazyShader {
    private ColorList initializer;
    private Object value;
    private final Object lock;

    public LazyShader(ColorList initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock != null ? lock : this;
    }

    public Object getValue() {
        synchronized (lock) {
            if (initializer != null) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }
}
