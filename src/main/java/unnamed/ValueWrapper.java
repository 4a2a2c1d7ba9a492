/*
 * Wraps a ValueHolder and reports the shared DEFAULT_VALUE as its traversal key, so every instance
 * answers with one key object.
 */
package unnamed;

public final class ValueWrapper extends BaseProvider implements TraversableNode {
    public static final FontResolver DEFAULT_VALUE = new FontResolver(2);
    public final ValueHolder source;

    public ValueWrapper(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object traversalKey() {
        return DEFAULT_VALUE;
    }
}
