/*
 * Base for Binder endpoints that attach themselves under a descriptor string when constructed, so
 * queryLocalInterface with that descriptor returns this object in-process. Calls with codes up to
 * LAST_CALL_TRANSACTION have their interface token checked and are then passed to the
 * three-argument onTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int TRANSACTION_BASE;

    static {
        TRANSACTION_BASE = 0;
    }

    public final String descriptor;
    public final int kind;

    public BinderStub(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // System transactions go to Binder; the others are checked against the descriptor and handed on.
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Parcel.enforceInterface throws SecurityException when the caller wrote a different
        // interface token, so mismatched calls never reach the handler.
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }
}
