/*
 * Completion listener that removes one BasePendingResult from the store's pending map when any
 * status arrives, success or not.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.Objects;

public final class PendingResultRemover implements ResultStatusListener {
    public final BasePendingResult pendingResult;
    public final PendingResultStore pendingResults;

    public PendingResultRemover(PendingResultStore pendingResults, BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
        // A null store fails here, at construction, instead of later in onComplete.
        Objects.requireNonNull(pendingResults);
        this.pendingResults = pendingResults;
    }

    @Override
    public final void onComplete(Status status) {
        ((Map) this.pendingResults.pendingResultMap).remove(this.pendingResult);
    }
}
