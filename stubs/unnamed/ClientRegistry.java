// Stand-in for Play services' GoogleApiManager (renamed internal): the handler its work runs on and the client connection of each API key.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientRegistry {
    public final Handler handler;
    public final Map clients = new ConcurrentHashMap();

    public ClientRegistry(Looper looper) {
        this.handler = new Handler(looper);
    }
}
