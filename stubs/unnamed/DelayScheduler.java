// Stand-in for kotlinx.coroutines' Delay (renamed internal): a dispatcher that can run a block or resume a continuation after a delay.
package unnamed;

public interface DelayScheduler {
    /** Runs {@code block} after {@code timeMillis}; the handle cancels it. */
    CancelHandle invokeAfterDelay(long timeMillis, Runnable block, Transformer context);

    /** Resumes {@code continuation} with Unit after {@code timeMillis}. */
    void resumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
