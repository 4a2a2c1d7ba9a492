/*
 * Client-side binder proxy for the wearable complications provider-info service. Each call writes
 * the interface token and its arguments into a fresh parcel, transacts with the remote binder,
 * rethrows any exception recorded in the reply, and then reads the result. Transaction 1 fetches
 * provider info for a component and an id array, and transaction 3 registers a callback. Both
 * calls recycle their parcels in finally blocks, so the parcels go back even when a call throws.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.wearable.complications.ComplicationProviderInfo;

public final class ProviderInfoServiceProxy implements ProviderInfoService {
    /**
     * Must be set before any call, since every transaction goes to this binder.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final ComplicationProviderInfo[] getProviderInfo(ComponentName componentName, int[] ids) {
        try {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("android.support.wearable.complications.IProviderInfoService");
                // A leading 1 or 0 says whether the component follows, the usual AIDL encoding of
                // a nullable parcelable.
                if (componentName != null) {
                    parcel.writeInt(1);
                    componentName.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
                parcel.writeIntArray(ids);
                this.remote.transact(1, parcel, parcel2, 0);
                parcel2.readException();
                return parcel2.createTypedArray(ComplicationProviderInfo.CREATOR);
            } finally {
                parcel2.recycle();
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // Checked exceptions, including RemoteException, leave the method undeclared through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    public final boolean setListener(ComponentName componentName, int i, ProviderCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("android.support.wearable.complications.IProviderInfoService");
            if (componentName != null) {
                parcel.writeInt(1);
                componentName.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeInt(i);
            parcel.writeStrongInterface(callback);
            this.remote.transact(3, parcel, parcel2, 0);
            parcel2.readException();
            // Any nonzero int in the reply counts as true.
            return parcel2.readInt() != 0;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
