/*
 * Client-side binder proxy for a remote watch face service. Each call writes the interface token
 * and arguments into a fresh Parcel, transacts with a code (1 to write params, 8 for the API
 * version), rethrows any remote exception via readException, and recycles both parcels in finally.
 * binder must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class WatchFaceServiceProxy implements WatchFaceService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void writeParams(WatchFaceParams params) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.support.wearable.watchface.IWatchFaceService");
                // A leading 1 marks a non-null params object before its fields are written, as the
                // receiving side expects.
                data.writeInt(1);
                params.writeToParcel(data, 0);
                this.binder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            // Any Throwable, including RemoteException, is rethrown unchanged and unwrapped.
            throw sneakyThrow(e);
        }
    }

    public final int getApiVersion() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.support.wearable.watchface.IWatchFaceService");
                this.binder.transact(8, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Пробрасывает проверяемое исключение без объявления throws
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
