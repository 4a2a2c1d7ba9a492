// Stand-in for Jetpack Compose's pointer-input block of awaitPointerEventScope (renamed internal, a suspend lambda): runs the block with its handler as receiver in the caller's context, and the handler's awaitPointerEvent.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/** block(receiver) as a suspend call; the completion it is started with (a handler) gets its result. */
class ScopedPointerBlock(val context: CoroutineContext, val block: Any, val frame: Any?, val kind: Int) : Action {
    override fun invoke(first: Any?, second: Any?): Any? {
        val completion = second as Continuation
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend Any?.() -> Any?
        val result = body.startCoroutineUninterceptedOrReturn(first, object : kotlin.coroutines.Continuation<Any?> {
            override val context: CoroutineContext
                get() = this@ScopedPointerBlock.context

            override fun resumeWith(result: Result<Any?>) {
                completion.resumeWith(result.fold({ it }, { Failure(it) }))
            }
        })
        return if (result === COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else result
    }
}

/** Waits for the next pointer event of pass: the node resumes the handler's awaiter with it (PointerInputNode.dispatchToHandlers). */
suspend fun PointerHandlerCoroutine.awaitPointerEvent(pass: PointerEventPass): Any? =
    suspendCancellableCoroutine { continuation ->
        addAwaiter(pass, object : Continuation {
            override fun getContext(): Transformer = EmptyCoroutineContext.INSTANCE

            override fun resumeWith(result: Any?) {
                continuation.resumeWith(if (result is Failure) Result.failure(result.exception) else Result.success(result))
            }
        })
    }
