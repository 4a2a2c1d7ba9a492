// Stand-in for Jetpack Compose's ModifierNodeElement (renamed internal): a modifier element that creates its BaseProvider node and updates it when the element changes.
package unnamed;

public abstract class BaseState implements Chainable {
    /** Makes the node this element stands for. */
    public abstract BaseProvider create();

    /** Brings an existing node up to this element's values. */
    public abstract void update(BaseProvider node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public Object foldIn(Action operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean all(ComposeLambda2 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
