/*
 * Represents a certificate as a Binder stub for the descriptor passed to the superclass,
 * identified by the Arrays.hashCode of the 25 bytes it is built from. Subclasses supply the bytes
 * through getCertificateBytes. equals compares hashes first and the full byte arrays only after
 * that. onTransact answers code 1 with the bytes wrapped in an ObjectWrapper and code 2 with the
 * hash, each after writing no exception into the reply.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;

public abstract class CertificateData extends BinderStub implements IInterface {
    public final int hash;

    public CertificateData(byte[] value) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // A length other than 25 stops construction: if the helper returns instead of throwing,
        // throw null still raises a NullPointerException.
        if (value.length != 25) {
            MeasureKind.throwIllegalArgument();
            throw null;
        }
        this.hash = Arrays.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        try {
            // Keeps the RemoteException handler below legal for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            if (!(other instanceof CertificateData)) return false;
            CertificateData otherCert = (CertificateData) other;
            // Different hashes settle the answer without fetching any bytes; equal hashes still
            // need the byte comparison, because different arrays can share a hash.
            if (otherCert.hash != this.hash) return false;
            byte[] otherBytes = otherCert.getCertificateBytes();
            byte[] theirBytes = (byte[]) ObjectWrapper.unwrap(new ObjectWrapper(otherBytes));
            byte[] ourBytes = this.getCertificateBytes();
            return Arrays.equals(ourBytes, theirBytes);
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            byte[] bytes = getCertificateBytes();
            ObjectWrapper wrapper = new ObjectWrapper(bytes);
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(hash);
            return true;
        }
    }
}
