// Stand-in for Kotlin's CoroutineContext.Element (renamed internal): a context holding itself under its key.
package unnamed;

public interface TransformerElement extends Transformer {
    TransformerKey getKey();

    @Override
    default TransformerElement resolve(TransformerKey key) {
        return key.equals(getKey()) ? this : null;
    }

    @Override
    default Object apply(Action action, Object obj) {
        return action.invoke(obj, this);
    }

    @Override
    default Transformer reverse(TransformerKey key) {
        return key.equals(getKey()) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default Transformer chain(Transformer transformer) {
        return CombinedTransformer.plus(this, transformer);
    }
}
