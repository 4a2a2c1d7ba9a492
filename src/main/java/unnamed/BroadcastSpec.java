package unnamed;

/**
 * The switch of a source that sends glucose broadcasts: sets the source on or off, then runs
 * afterChange (which reloads the receivers of the broadcast action).
 */
public final class BroadcastSpec implements ComposeLambda2 {
    public final ComposeLambda2 toggle;
    public final String action;
    public final ValueSupplier afterChange;
    public final int flags;

    public BroadcastSpec(ComposeLambda2 toggle, String action, ValueSupplier afterChange, int flags) {
        this.toggle = toggle;
        this.action = action;
        this.afterChange = afterChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object argument) {
        toggle.invoke(argument);
        afterChange.invoke();
        return KotlinUnit.INSTANCE;
    }
}
