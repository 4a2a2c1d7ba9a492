package unnamed;

/**
 * Identity modifier: then yields the other modifier, fold returns its initial value, all is true.
 */
public final class NoOpModifier implements Modifier {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final Modifier then(Modifier modifier) {
        return modifier;
    }

    @Override
    public final Object fold(Action action, Object obj) {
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
