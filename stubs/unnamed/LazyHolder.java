// Stand-in for Kotlin's SynchronizedLazyImpl (renamed internal): a value computed by its initializer on first use, once, under a lock.
package unnamed;

import java.io.Serializable;

public final class LazyHolder implements kotlin.Lazy<Object>, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private kotlin.jvm.functions.Function0<?> initializer;
    private volatile Object value = UNINITIALIZED;
    private final Object lock;

    public LazyHolder(kotlin.jvm.functions.Function0<?> initializer) {
        this.initializer = initializer;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (lock) {
            current = value;
            if (current == UNINITIALIZED) {
                current = initializer.invoke();
                value = current;
                initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * The provider state some callers read only so that this class is initialised before they go
     * on; nothing is stored in it.
     */
    public static ProviderState state;
}
