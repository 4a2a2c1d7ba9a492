/*
 * Runs on a Handler to serve two message kinds for a ConnectionSupervisor. Both kinds are keyed by
 * a ConnectionKey in message.obj and are handled while holding the lock on the supervisor's
 * connections map. Message 0 unbinds and forgets a connection once nothing is pending on it.
 * Message 1 handles a bind timeout by forcing a disconnect callback. The unbind path also cancels
 * any queued timeout message for the same key.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public ServiceConnectionHandler(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ConnectionState2 timedOutState;
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                // Returning false for other codes lets the Handler process the message itself.
                return false;
            }
            ConnectionSupervisor timeoutSupervisor = this.supervisor;
            synchronized (timeoutSupervisor.connections) {
                ConnectionKey timedOutKey = (ConnectionKey) message.obj;
                timedOutState = (ConnectionState2) timeoutSupervisor.connections.get(timedOutKey);
                // Only a connection still in state 3 is treated as timed out; a state that has
                // moved on or been removed is ignored.
                if (timedOutState != null && timedOutState.state == 3) {
                    String keyText = String.valueOf(timedOutKey);
                    // The new Exception is logged only to capture the current stack trace.
                    Log.e("GmsClientSupervisor", keyText.length() != 0 ? "Timeout waiting for ServiceConnection callback ".concat(keyText) : new String("Timeout waiting for ServiceConnection callback "), new Exception());
                    ComponentName componentName = timedOutState.componentName;
                    if (componentName == null) {
                        timedOutKey.getClass();
                        componentName = null;
                    }
                    // Without a known component, a placeholder name made from the key's package
                    // and "unknown" is passed to the disconnect callback.
                    if (componentName == null) {
                        String packageName = timedOutKey.packageName;
                        java.util.Objects.requireNonNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    timedOutState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        ConnectionSupervisor unbindSupervisor = this.supervisor;
        synchronized (unbindSupervisor.connections) {
            ConnectionKey key = (ConnectionKey) message.obj;
            ConnectionState2 connectionState = (ConnectionState2) unbindSupervisor.connections.get(key);
            if (connectionState != null && connectionState.pending.isEmpty()) {
                if (connectionState.bound) {
                    ConnectionSupervisor owner = connectionState.owner;
                    ConnectionKey stateKey = connectionState.key;
                    owner.handler.removeMessages(1, stateKey);
                    try {
                        ConnectionSupervisor stateOwner = connectionState.owner;
                        stateOwner.connector.unbindSafely(stateOwner.context, connectionState);
                    } finally {
                        // The finally block marks the connection unbound in state 2 even if
                        // unbinding throws.
                        connectionState.bound = false;
                        connectionState.state = 2;
                    }
                }
                unbindSupervisor.connections.remove(key);
            }
        }
        return true;
    }
}
