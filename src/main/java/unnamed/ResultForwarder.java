/*
 * Request that sends its outcome to the host's callbacks: a result is reported as given, and a
 * cancel is reported as RESULT_SUCCESS, with onCancel returning true.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ResultForwarder extends BaseRequest {
    public final HostScreen host;

    public ResultForwarder(@NonNull HostScreen host, int i, @NonNull Bundle bundle, int i2) {
        super(host, i, bundle, i2);
        this.host = host;
    }

    @Override
    public final void onResult(@NonNull ConnectionResult result) {
        this.host.callbacks.report(result);
    }

    @Override
    public final boolean onCancel() {
        this.host.callbacks.report(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
