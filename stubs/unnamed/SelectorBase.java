// Stand-in for Play services' API call base (renamed internal): one call queued on a client; its outcome is a failure Status, an error, or a result from doExecute.
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class SelectorBase {
    /** The call type (0 read, 1 write, 2 best-effort write). */
    public final int type;

    public SelectorBase(int type) {
        this.type = type;
    }

    public abstract void onFailure(Status status);

    public abstract void onError(Exception error);

    public abstract void doExecute(ApiClientHolder clientHolder);

    /** Puts this call on the tracker of its client's pending calls (flag: cancel it on sign-out). */
    public abstract void registerListener(PendingCallTracker tracker, boolean z);
}
