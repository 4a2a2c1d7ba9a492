// Stand-in for Play services' IObjectWrapper.Stub (renamed internal): the local side of an IObjectWrapper, and asInterface for a received binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InterfaceFactory extends BinderStub implements ProviderInstallerApi {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public InterfaceFactory() {
        super(DESCRIPTOR, 0);
    }

    /** The local wrapper when the binder is one of ours, otherwise a proxy for the remote one; null for null. */
    public static ProviderInstallerApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ProviderInstallerApi) {
            return (ProviderInstallerApi) local;
        }
        return new Proxy(binder);
    }

    /** IObjectWrapper has no calls: nothing is handled. */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    public static final class Proxy implements ProviderInstallerApi {
        private final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
