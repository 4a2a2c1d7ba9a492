package unnamed;

import java.io.Serializable;

/**
 * Context with no elements: resolve finds nothing, reverse returns itself, chain returns the other
 * context, and apply returns its initial value unchanged.
 */
public final class EmptyCoroutineContext implements Transformer, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object apply(Action operation, Object obj) {
        return obj;
    }

    @Override
    public final TransformerElement resolve(TransformerKey key) {
        // Throws NullPointerException for a null key, although the result does not depend on the
        // key.
        key.getClass();
        return null;
    }

    @Override
    public final Transformer reverse(TransformerKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final Transformer chain(Transformer context) {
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
