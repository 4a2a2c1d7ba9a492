package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class CallbackTask implements Runnable {
    public final int kind;
    public Object first, second, third;

    public CallbackTask() {
        this.kind = 0;
    }

    public CallbackTask(sv3 service, dy3 request, py3 listener) {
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
                obj = ((Callable) this.first).call();
            } catch (Exception ignored) {
            }
            final ValueConsumer callback = (ValueConsumer) this.third;
            ((Handler) this.second).post(new ExecuteTask(7, callback, obj, false));
            return;
        }
        sv3 service = (sv3) this.first;
        dy3 request = (dy3) this.second;
        py3 listener = (py3) this.third;
        if (service.u("onRequestReceived") == null) {
            sv3.x(request, false, null);
        } else {
            listener.getClass();
            sv3.x(request, false, null);
        }
    }
}
