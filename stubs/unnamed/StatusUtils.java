// Stand-in for Play services' status helpers (renamed internal): the Status a call failing with a RemoteException ends with.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusUtils {
    /** Play services' REMOTE_EXCEPTION status code. */
    public static final int REMOTE_EXCEPTION = 19;

    private StatusUtils() {
    }

    public static Status fromRemoteException(RemoteException e) {
        return new Status(REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null);
    }
}
