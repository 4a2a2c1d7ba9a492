/*
 * A no-argument action on a Composer2 whose behaviour is picked by the state number.
 */
package unnamed;

public final class StateSwitchAction implements ColorList {
    public final int state;
    public final Composer2 owner;

    public StateSwitchAction(int state, Composer2 composerImpl) {
        this.state = state;
        this.owner = composerImpl;
    }

    /**
     * parentContext is ignored; this constructor always builds the state-0 action.
     */
    public StateSwitchAction(Composer2 composerImpl, RootComposition parentContext) {
        this.state = 0;
        this.owner = composerImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        Composer2 composerImpl = this.owner;
        // State 0 calls update with two nulls and returns Unit; state 1 and every other value
        // return current().
        switch (i) {
            case 0:
                composerImpl.update(null, null);
                return KotlinUnit.INSTANCE;
            case 1:
                return composerImpl.current();
            default:
                return composerImpl.current();
        }
    }
}
