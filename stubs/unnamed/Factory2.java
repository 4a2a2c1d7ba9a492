// Stand-in for a Compose ComposableSingletons lambda class (renamed internal): the block of BoundsUtils.keyFirst, keySecond, keyFourth and keyFifth, a composable lambda whose body the project does not state.
package unnamed;

public final class Factory2 implements Action {
    public final int kind;

    public Factory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("Factory2 kind " + kind);
    }
}
