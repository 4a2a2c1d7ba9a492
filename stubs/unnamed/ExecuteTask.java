// Stand-in for a merged runnable of the coroutine and Play services libraries (renamed internal): kind selects the work run with the captured values.
package unnamed;

public final class ExecuteTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ExecuteTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ExecuteTask(int kind, Object first, Object second) {
        this(kind, first, second, false);
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // A reply posted to the caller's handler: hands the value on to its consumer.
                ((ValueConsumer) first).accept(second);
                return;
            case 8:
                // ResumeUndispatchedRunnable: resumes the continuation with Unit right here, on
                // the dispatcher's own thread.
                ((CancellableContinuation) second).resumeUndispatched((CoroutineDispatcher) first, KotlinUnit.INSTANCE);
                return;
            case 16: {
                // A Data Layer event for the listener the holder holds (dropped once it is cleared).
                MessageReceivedListener receiver = (MessageReceivedListener) ((CallbackHolder) first).receiver;
                if (receiver == null) {
                    return;
                }
                if (second instanceof ChannelEvent) {
                    receiver.onMessageReceived((ChannelEvent) second);
                } else {
                    receiver.onPeerConnected((Node2) second);
                }
                return;
            }
            default:
                throw new IllegalStateException("ExecuteTask kind " + kind + " is not written yet");
        }
    }
}
