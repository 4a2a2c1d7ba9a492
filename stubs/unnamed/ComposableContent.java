// Stand-in for Compose's ComposableSingletons content lambdas (renamed internal, one class for several, kind picks which): invoked with (composer, changed); no body of a kind is known here, so it composes nothing and skips its group.
package unnamed;

public final class ComposableContent implements Action {
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        int flags = ((Integer) changed).intValue();
        if (!composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer2.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
