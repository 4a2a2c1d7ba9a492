// Stand-in for Play services' binder interface base (renamed internal): an IInterface whose calls arrive as numbered transactions.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteInterface extends IInterface {
    /** Handles one transaction after the interface token was checked; true when the code was known. */
    boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
