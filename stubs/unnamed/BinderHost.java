// Stand-in for Play services' Wearable client (renamed internal): a GmsClient whose connected service binder is wrapped in its service proxy.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class BinderHost extends GmsServiceClient implements BinderClient {
    /** The service's proxy once connected; null before. */
    public IInterface service;

    public BinderHost(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectedListener, Object failedListener) {
        super(context, looper, serviceId, clientSettings, connectedListener, failedListener);
    }

    /** The service binder arrived: from now on calls go through its proxy. */
    public void onServiceConnected(IBinder binder) {
        this.service = createServiceInterface(binder);
    }

    @Override
    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
