/*
 * Holds five ColorList arguments and two content lambdas for MainScreens.TrendScreen and replays
 * that call when invoked as an Action, taking the Composer2 from the first argument and returning
 * the Kotlin Unit instance.
 */
package unnamed;

public final class ContentLambda3 implements Action {
    public final ColorList slot1;
    public final ColorList slot2;
    public final ColorList slot3;
    public final ColorList slot4;
    public final ColorList slot5;
    public final ComposeLambda2 content1;
    public final ComposeLambda2 content2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags passed on are always computed from the constant 1.
        int flags = ChangedFlags.update(1);
        MainScreens.TrendScreen(slot1, slot2, slot3, slot4, slot5, content1, content2, (Composer2) obj, flags);
        return KotlinUnit.INSTANCE;
    }

    public ContentLambda3(ColorList slot1, ColorList slot2, ColorList slot3, ColorList slot4, ColorList slot5, ComposeLambda2 content1, ComposeLambda2 content2, int i) {
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.content1 = content1;
        this.content2 = content2;
    }
}
