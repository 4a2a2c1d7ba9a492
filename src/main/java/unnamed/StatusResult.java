/*
 * Pairs a Status with an int code; getStatus returns the stored Status unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements HasStatus {
    public final Status status;
    public final int code;

    public StatusResult(Status status, int code) {
        this.status = status;
        this.code = code;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
