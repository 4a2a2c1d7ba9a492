// Stand-in for Play services' PendingResult.StatusListener (renamed internal): told the Status a pending result completed with.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultStatusListener {
    void onComplete(Status status);
}
