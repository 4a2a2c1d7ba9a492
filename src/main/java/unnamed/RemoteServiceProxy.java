package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client-side proxy object for a remote service.
 */
public final class RemoteServiceProxy implements IInterface {

    public IBinder remote;

    /**
     * Returns the binder object which this proxy communicates through.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
