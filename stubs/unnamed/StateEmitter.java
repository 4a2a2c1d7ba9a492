// Stand-in for Jetpack Compose's Modifier.Element (renamed internal): one element of a modifier chain; folding visits the element itself.
package unnamed;

public interface StateEmitter extends Chainable {
    @Override
    default Object foldIn(Action operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean all(ComposeLambda2 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
