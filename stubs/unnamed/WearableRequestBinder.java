// Stand-in for Play services Wearable's WearableListenerService binder (renamed internal; Wearable Data Layer not rebuilt): the service's handlers by listener method, and the answer to an RPC request sent back over its callback.
package unnamed;

import android.os.Parcel;

import java.util.HashMap;

public final class WearableRequestBinder {
    /** The listener's handler by method name ("onRequestReceived"...); a method without one is not handled. */
    public final HashMap<String, Object> handlers = new HashMap<>();

    /** The handler for the method, null when the service does not handle it. */
    public Object handlerFor(String method) {
        return handlers.get(method);
    }

    /** Answers the request on its callback: whether it succeeded, and the answer's data (may be null). */
    public static void respond(RpcResponseCallbackProxy callback, boolean success, byte[] data) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(callback.descriptor);
        parcel.writeInt(success ? 1 : 0);
        parcel.writeByteArray(data);
        callback.transactOneWay(parcel);
    }
}
