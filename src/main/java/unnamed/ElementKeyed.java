package unnamed;

public final class ElementKeyed implements Element {
    public final ElementSource source;
    public static final DurationHolder keyTag = new DurationHolder(15);

    public ElementKeyed(ElementSource source) {
        this.source = source;
    }

    /**
     * Every instance reports the same shared tag, so lookup by key matches any ElementKeyed
     * whatever its source.
     */
    @Override
    public final Key getKey() {
        return keyTag;
    }

    @Override
    public final Transformer chain(Transformer context) {
        return GraphicsUtils.foldChain(this, context);
    }

    @Override
    public final Element resolve(Key key) {
        return GraphicsUtils.filterByKey(this, key);
    }

    /**
     * Passes the accumulator first and this element second.
     */
    @Override
    public final Object apply(Action operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Transformer reverse(Key key) {
        return GraphicsUtils.replaceMatchingKey(this, key);
    }

}
