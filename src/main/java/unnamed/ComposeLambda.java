/*
 * Adapts composable content into a two-argument action that takes a composer and its changed
 * flags, in one of two forms picked by the constructor. Kind 0 runs the content inside a group,
 * providing the host view and the holder's composition locals, or skips the group when the
 * composer declines. Kind 1 hands rendering to the resource holder with an updated flag. Both
 * forms return the unit value.
 */
package unnamed;

public final class ComposeLambda implements Action {
    public final int kind;
    public final ComposeHostView state;
    public final ResourceHolder2 content;
    public final ComposableLambda2 composable;

    /**
     * The trailing int only tells this constructor apart from the other; it is not stored, and
     * this constructor always gives kind 1.
     */
    public ComposeLambda(ResourceHolder2 content, ComposeHostView state, ComposableLambda2 composable, int marker) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.composable = composable;
    }

    public ComposeLambda(ComposeHostView state, ResourceHolder2 content, ComposableLambda2 composable) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object arg1, Object param2) {
        int i = kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        ComposableLambda2 composableLambda = composable;
        ComposeHostView keyHandler = state;
        ResourceHolder2 resourceHolder2 = content;
        Composer2 composer2 = (Composer2) arg1;
        Integer changed = (Integer) param2;
        if (i == 0) {
            int intValue = changed;
            // Passes bit 0 of the flags, and whether the low two bits differ from 2, to the
            // composer, which decides to run or skip; for example, flags 2 gives (0, false).
            if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                composer2.startGroup(866651995);
                CompositionLocals.provide(keyHandler, resourceHolder2.locals, composableLambda, composer2, 0);
                composer2.endGroup(false);
            } else {
                composer2.skipCurrentGroup();
            }
        } else {
            resourceHolder2.render(keyHandler, composableLambda, composer2, ChangedFlags.update(1));
        }
        return kotlinUnit;
    }
}
