// Stand-in for Jetpack Compose's WrappedComposition launched effects (renamed internal suspend lambdas): the host view's bounds-update loops for accessibility (kind 0) and content capture (kind 1); the stand-in host sends no such events, so each effect ends at once.
package unnamed;

public final class ViewEffect implements Action {
    public final Object owner;
    public final Object completion;
    public final int kind;

    public ViewEffect(Object owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return KotlinUnit.INSTANCE;
    }
}
