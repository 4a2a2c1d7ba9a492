package unnamed;

/**
 * Chains with other transformers; resolve and reverse each take a TransformerKey.
 */
public interface Transformer {
    Transformer chain(Transformer transformer);

    /** CoroutineContext.plus: chain by another name. */
    default Transformer plus(Transformer transformer) {
        return chain(transformer);
    }

    TransformerElement resolve(TransformerKey key);

    Object apply(Action action, Object obj);

    Transformer reverse(TransformerKey key);

    /** The element held under {@code key} (a context key), or null: resolve by another name. */
    default TransformerElement get(ContextKey key) {
        return resolve((TransformerKey) key);
    }
}
