// Stand-in for a Compose ComposableSingletons lambda class (renamed internal): the block of ListArrayUtils.secondaryFactory, a composable lambda whose body the project does not state.
package unnamed;

public final class ObjectFactory implements Action {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ObjectFactory kind " + kind);
    }
}
