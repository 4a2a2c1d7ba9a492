// Stand-in for Kotlin coroutines' withContext as Room calls it (renamed internal): runs block under the given context and gives its result.
package unnamed;

public final class MixedUtils {
    private MixedUtils() {
    }

    /**
     * Runs block (a suspend lambda given the scope and the continuation) on the calling thread; the
     * context is a Transformer, not a Kotlin coroutine context, so no switch to its dispatcher is made.
     */
    public static Object withContext(Transformer context, Action block) {
        return block.invoke(null, null);
    }
}
