/*
 * Pairs a Status with a ParcelableValue result and exposes the status through HasStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult2 implements HasStatus {
    public final ParcelableValue result;
    public final Status status;

    public StatusResult2(Status status, ParcelableValue result) {
        this.status = status;
        this.result = result;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
