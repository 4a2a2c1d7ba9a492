// Stand-in for Kotlin's CoroutineStackFrame (renamed internal): a frame of a suspended coroutine that knows the frame that called it (c, the callerFrame; null at the top).
package unnamed;

public interface CoroutineStackFrame {
    CoroutineStackFrame c();
}
