// Stand-in for Kotlin coroutines' runBlocking as Room calls it (renamed internal): runs a suspend block to its end on the calling thread.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class BlockingRunner {
    private BlockingRunner() {
    }

    /** block: a suspend lambda given the scope and the continuation; its result. */
    public static Object run(Action block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for a blocking transaction", e);
        }
    }
}
