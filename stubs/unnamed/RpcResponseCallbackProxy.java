// Stand-in for Play services Wearable's IRpcResponseCallback proxy (renamed internal; Wearable Data Layer not rebuilt): the answer channel of an RPC request that a paired node sent.
package unnamed;

import android.os.IBinder;

public final class RpcResponseCallbackProxy extends RemoteProxy {
    public RpcResponseCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
