// Stand-in for Play services' GmsClientSupervisor (renamed internal): keeps one binding per service key, unbinding idle ones and timing out slow binds on its handler.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ConnectionSupervisor {
    public final Context context;
    /** ConnectionKey to ConnectionState2; read and changed only under its own lock. */
    public final HashMap connections = new HashMap();
    public final Handler handler;
    public final BindingHelper connector;

    public ConnectionSupervisor(Context context, Looper looper) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(looper, new ServiceConnectionHandler(this));
        this.connector = new BindingHelper();
    }
}
