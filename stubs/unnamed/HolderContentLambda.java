// Stand-in for the content lambda of Jetpack Compose's LazySaveableStateHolderProvider (renamed internal, kind 13 of a merged lambda class): runs content(holder) inside the provided registry.
package unnamed;

public final class HolderContentLambda implements Action {
    public final int kind;
    public final Object content;
    public final Object holder;

    public HolderContentLambda(int kind, Object content, Object holder) {
        this.kind = kind;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((ComposableLambda2) content).invoke(holder, composer, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
