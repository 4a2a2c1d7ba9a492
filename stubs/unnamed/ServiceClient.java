// Stand-in for Play services' WearableClientImpl (renamed internal): the client of the Wearable service (service id 14) that the Wearable API's client builder makes; Play services is not rebuilt, so nothing binds.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ServiceClient extends GmsServiceClient {

    public ServiceClient(Context context, Looper looper, CallbackBridge callbacks, CallbackBridge failedListener, ClientSettings settings) {
        super(context, looper, 14, settings, callbacks, failedListener);
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(WearableServiceProxy.DESCRIPTOR);
        return local instanceof WearableServiceProxy ? local : new WearableServiceProxy(binder);
    }

    @Override
    public String getServiceDescriptor() {
        return WearableServiceProxy.DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.wearable.BIND";
    }
}
