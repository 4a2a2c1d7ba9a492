/*
 * Loads a font by trying the requested jobs in order and publishing the first one that resolves,
 * after synthesizing it for the request's weight and style. load drives the attempts through the
 * loader, with loadWithTimeout as the fallback for each job, and always reports the final value
 * through resultCallback, while getValue reads the same result state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class FontLoadState(
    val jobs: List<*>,
    initialValue: Any?,
    val fontRequest: FontRequest,
    val loader: ResourceHolder,
    val resultCallback: (FontResult) -> Unit,
    val context: ResourceProvider
) : ValueHolder {

    val result: MutableState2 = MutableStateImpl(initialValue)
    var completed: Boolean = true

    /**
     * Only jobs whose loadingStrategy() is 2 are tried. The first non-null result ends the loop; a
     * null one yields before the next job. The finally block runs on success, exhaustion,
     * exception or cancellation alike, so completed is cleared and the callback gets the current
     * value and the context's active flag every time.
     */
    suspend fun load() {
        try {
            val fonts = jobs
            val count = fonts.size
            for (index in 0 until count) {
                val job = fonts[index] as DelayedUnit
                if (job.loadingStrategy() == 2) {
                    val resolved = loader.getOrLoad(job, context) { loadWithTimeout(job) }

                    if (resolved != null) {
                        val request = fontRequest
                        result.value = FontSynthesis.synthesizeTypeface(
                            request.synthesis,
                            resolved,
                            job,
                            request.weight,
                            request.style
                        )
                        return
                    }
                    kotlinx.coroutines.yield()
                }
            }
        } finally {
            val active = CoroutineContexts.isActive(coroutineContext)
            completed = false
            resultCallback.invoke(LoadResult(result.value, active))
        }
    }

    /**
     * Gives up after 15000 ms. A CancellationException is rethrown only when the caller's own
     * context is no longer active; otherwise it counts as a failed load and yields null. Any other
     * exception is wrapped and passed to the context's CoroutineExceptionHandler, if one is
     * present, and null is returned so load moves on to the next job.
     */
    suspend fun loadWithTimeout(font: DelayedUnit): Any? {
        val ctx = coroutineContext
        try {
            return ParcelWriter.withTimeout(15000L, FontAwaitLoad(context, font))
        } catch (e: CancellationException) {
            if (!CoroutineContexts.isActive(ctx)) {
                throw e
            }
            return null
        } catch (e: Exception) {
            (ctx.get(Sentinels.exceptionHandlerKey) as kotlinx.coroutines.CoroutineExceptionHandler?)?.handleException(
                ctx,
                IllegalStateException("Unable to load font $font", e)
            )
            return null
        }
    }

    override fun getValue(): Any? = result.value
}
