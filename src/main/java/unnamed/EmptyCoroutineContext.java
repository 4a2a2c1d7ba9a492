package unnamed;

import java.io.Serializable;

/**
 * Context with no elements: get finds nothing, minusKey returns itself, plus returns the other
 * context, and r returns its initial value unchanged.
 */
public final class EmptyCoroutineContext implements Transformer, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object r(ComposableLambdaBase operation, Object obj) {
        return obj;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // Throws NullPointerException for a null key, although the result does not depend on the
        // key.
        key.getClass();
        return null;
    }

    @Override
    public final Transformer minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final Transformer plus(Transformer context) {
        context.getClass();
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
