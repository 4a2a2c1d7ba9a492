/*
 * A context element wrapping an ElementSource. Every instance reports the same static key;
 * chaining goes to CombinedTransformer, and lookup and removal go to the TransformerElement
 * defaults.
 */
package unnamed;

public final class ElementKeyed implements TransformerElement {
    public final ElementSource source;
    public static final DurationHolder keyTag = new DurationHolder(15);

    public ElementKeyed(ElementSource source) {
        this.source = source;
    }

    @Override
    public final TransformerKey getKey() {
        return keyTag;
    }

    @Override
    public final Transformer chain(Transformer context) {
        return CombinedTransformer.plus(this, context);
    }

    @Override
    public final TransformerElement resolve(TransformerKey key) {
        return TransformerElement.super.resolve(key);
    }

    @Override
    public final Object apply(Action operation, Object initial) {
        // A fold step: it hands the accumulator and this element to the operation and returns its
        // result.
        return operation.invoke(initial, this);
    }

    @Override
    public final Transformer reverse(TransformerKey key) {
        return TransformerElement.super.reverse(key);
    }

}
