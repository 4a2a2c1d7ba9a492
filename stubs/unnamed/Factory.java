// Stand-in for a Compose ComposableSingletons lambda class (renamed internal): the block of BoundsUtils.keyThird, a composable lambda whose body the project does not state.
package unnamed;

public final class Factory implements Action {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("Factory kind " + kind);
    }
}
