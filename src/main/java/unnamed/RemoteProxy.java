/*
 * Base class for binder client proxies that send requests to a remote IBinder. obtainRequest gives
 * a Parcel that starts with the interface token. One of the transact methods then sends that
 * Parcel and recycles it. Any RemoteException from the binder is rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final int type;
    public final IBinder binder;
    public final String descriptor;
    
    public RemoteProxy(IBinder remote, String interfaceDescriptor, int i) {
        this.type = i;
        this.binder = remote;
        this.descriptor = interfaceDescriptor;
    }
    
    @Override
    public final IBinder asBinder() {
        switch (type) {
            case 0: {
                return this.binder;
            }
            case 1: {
                return this.binder;
            }
            default: {
                return this.binder;
            }
        }
    }
    
    public void transactOneWay(Parcel data) {
        try {
            try {
                // Sends code 1 with flag 1, the one-way flag, so no reply parcel is passed and the
                // call does not wait; data is recycled even if transact throws.
                this.binder.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The caller owns the returned Parcel until it passes it to a transact method, which recycles
     * it.
     */
    public Parcel obtainRequest() {
        switch (this.type) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(this.descriptor);
                return data;
            }
        }
    }
    
    /**
     * Returns the reply positioned after its exception header, and the caller must recycle it. If
     * readException rethrows the remote side's exception, the reply is recycled first. data is
     * recycled in every case.
     */
    public Parcel transactForResult(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    public void transactVoid(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
