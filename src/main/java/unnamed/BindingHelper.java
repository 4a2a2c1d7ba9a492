/*
 * Binds and unbinds a ConnectionState2 against an Android service. bindServiceCompat returns
 * bindService's boolean result. It uses the executor-taking overload only on API 29 or later when
 * an executor is given, and the older overload otherwise, with the same flag value either way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class BindingHelper {
    public static final Object lock = new Object();
    public static volatile BindingHelper instance;
    public final ConcurrentHashMap connections;

    public BindingHelper() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.connections = concurrentHashMap;
    }

    public static final boolean bindServiceCompat(Context context, Intent intent, ConnectionState2 connectionState2, Executor executor) {
        Executor executor2 = executor != null ? executor : null;
        if (Build.VERSION.SDK_INT >= 29 && executor2 != null) {
            return context.bindService(intent, 4225, executor2, connectionState2);
        }
        return context.bindService(intent, connectionState2, 4225);
    }

    /**
     * Unbinding a connection that is not bound, or is already unbound, can throw. These three
     * exception types are swallowed so callers can unbind without first checking its state.
     */
    public final void unbindSafely(Context context, ConnectionState2 connectionState2) {
        try {
            context.unbindService(connectionState2);
        }
        catch (IllegalArgumentException | IllegalStateException | NoSuchElementException runtimeException) {
        }
    }
}
