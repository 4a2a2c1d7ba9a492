// Stand-in for Play services' GmsClientSupervisor connection (renamed internal): one bound service, shared by the client connections waiting on it.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class ConnectionState2 implements ServiceConnection {
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_DISCONNECTED = 2;
    public static final int STATE_CONNECTING = 3;

    public final ConnectionSupervisor owner;
    public final ConnectionKey key;
    /** Client connections using this binding; each is told of connects and disconnects. */
    public final Map<ServiceConnection, ServiceConnection> pending = new HashMap<>();
    public int state = STATE_DISCONNECTED;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionState2(ConnectionSupervisor owner, ConnectionKey key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection connection : pending.values()) {
                connection.onServiceConnected(name, service);
            }
            this.state = STATE_CONNECTED;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : pending.values()) {
                connection.onServiceDisconnected(name);
            }
            this.state = STATE_DISCONNECTED;
        }
    }
}
