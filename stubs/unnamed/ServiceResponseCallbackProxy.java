// Stand-in for Play services Wearable's IServiceResponseCallback proxy (renamed internal; Wearable Data Layer not rebuilt): the answer channel of a service request from the Wearable service.
package unnamed;

import android.os.IBinder;

public final class ServiceResponseCallbackProxy extends RemoteProxy {
    public ServiceResponseCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
