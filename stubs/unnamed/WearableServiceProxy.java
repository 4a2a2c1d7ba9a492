// Stand-in for Play services' IWearableService proxy (renamed internal): calls to the Wearable Data Layer service binder.
package unnamed;

import android.os.IBinder;

public final class WearableServiceProxy extends RemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.wearable.internal.IWearableService";

    public WearableServiceProxy(IBinder binder) {
        super(binder, DESCRIPTOR, 0);
    }
}
