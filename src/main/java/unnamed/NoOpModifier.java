/*
 * Identity element for modifier chains: then returns the other modifier unchanged, foldIn returns
 * its accumulator without calling the action, and all always reports true.
 */
package unnamed;

public final class NoOpModifier implements Chainable {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final Chainable then(Chainable modifier) {
        return modifier;
    }

    @Override
    public final Object foldIn(Action action, Object obj) {
        return obj;
    }

    @Override
    public final boolean all(ComposeLambda2 composeLambda2) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
