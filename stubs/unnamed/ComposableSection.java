// Stand-in for Compose's ComposableSingletons lazy-list item lambdas (renamed internal, one class for several, kind picks which): invoked with (item scope, composer, changed); no body of a kind is known here, so it composes nothing and skips its group.
package unnamed;

public final class ComposableSection implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public ComposableSection(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        int flags = ((Integer) changed).intValue();
        if (!composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer2.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
