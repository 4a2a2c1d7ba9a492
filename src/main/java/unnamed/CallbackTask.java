package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Runnable whose kind selects one of two jobs, using three untyped slots. Kind 0 calls a Callable
 * and posts its result to a Handler; kind 1 answers an RPC request.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public Object first, second, third;

    /**
     * Leaves all slots null. Before run, the caller must set first to a Callable, second to a
     * Handler and third to a ValueConsumer.
     */
    public CallbackTask() {
        this.kind = 0;
    }

    public CallbackTask(WearableRequestBinder service, RpcResponseCallbackProxy request, ChannelEvent listener) {
        this.kind = 1;
        this.first = service;
        this.second = request;
        this.third = listener;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            Object obj = null;
            try {
                // Any exception is swallowed, so the callback still receives null.
                obj = ((Callable) this.first).call();
            } catch (Exception ignored) {
            }
            final ValueConsumer callback = (ValueConsumer) this.third;
            ((Handler) this.second).post(new ExecuteTask(7, callback, obj, false));
            return;
        }
        WearableRequestBinder service = (WearableRequestBinder) this.first;
        RpcResponseCallbackProxy request = (RpcResponseCallbackProxy) this.second;
        ChannelEvent listener = (ChannelEvent) this.third;
        // Both branches answer the request with false and no payload. When a handler is found, the
        // listener is dereferenced first, so a null listener throws before the response is sent.
        if (service.handlerFor("onRequestReceived") == null) {
            WearableRequestBinder.respond(request, false, null);
        } else {
            listener.getClass();
            WearableRequestBinder.respond(request, false, null);
        }
    }
}
