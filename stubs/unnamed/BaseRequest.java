// Stand-in for Play services' BaseGmsClient callback proxy (renamed internal): one answer from the service (status and resolution) delivered to its client.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class BaseRequest {
    public final HostScreen client;
    public final int statusCode;
    public final Bundle resolution;
    public final int kind;

    public BaseRequest(HostScreen client, int statusCode, Bundle resolution, int kind) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.kind = kind;
    }

    /**
     * Status 0 is a success: onCancel handles it, and when it cannot, the client hears of an
     * internal error (8). Any other status goes to onResult with the resolution intent, if any.
     */
    public final void deliver() {
        if (statusCode == 0) {
            if (!onCancel()) {
                onResult(new ConnectionResult(8, null));
            }
            return;
        }
        PendingIntent intent = resolution != null ? (PendingIntent) resolution.getParcelable("pendingIntent") : null;
        onResult(new ConnectionResult(statusCode, intent));
    }

    public abstract void onResult(ConnectionResult result);

    /** Handles a successful answer; false when it could not. */
    public abstract boolean onCancel();
}
