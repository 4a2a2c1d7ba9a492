// Stand-in for kotlinx.coroutines' internal sentinel symbols (renamed internal): unique marker
// objects that stand for "no value" where null is not used, and shared context keys.
package unnamed;

public final class Sentinels {
    private Sentinels() {
    }

    /** Marker printed by name, e.g. in "...; job=NONE". */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    /** Key under which a coroutine context holds its exception handler. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> exceptionHandlerKey =
            kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
