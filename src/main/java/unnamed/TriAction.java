/*
 * Stateless singleton three-argument function: it casts its arguments to NavBackStackEntry,
 * Composer2 and Number, then returns Unit.
 */
package unnamed;

public final class TriAction implements TriFunction {
    public static final TriAction INSTANCE = new TriAction();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        NavBackStackEntry listener = (NavBackStackEntry) first;
        Composer2 changed = (Composer2) second;
        ((Number) third).intValue();
        return KotlinUnit.INSTANCE;
    }
}
