// Stand-in for Play services' ResolvableApiException (renamed internal): a failed API call whose Status carries a resolution to start.
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public class IntentStatusFailure extends StatusFailure {
    public IntentStatusFailure(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return status.pendingIntent;
    }
}
