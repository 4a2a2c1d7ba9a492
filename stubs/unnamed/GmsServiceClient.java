// Stand-in for Play services' GmsClient (renamed internal): a client of one Play services service; Play services is not rebuilt, so it only holds what the client is made of.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public abstract class GmsServiceClient extends HostScreen {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionCallbacks connectedListener;
    public final Object failedListener;
    /** The OAuth scopes the client asks the service for; a client adds its own. */
    public final Set scopes = new HashSet();

    public GmsServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectedListener, Object failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    /** The service's interface for a connected binder. */
    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public int getMinApkVersion() {
        return 0;
    }

    public boolean requiresGooglePlayServices() {
        return false;
    }
}
