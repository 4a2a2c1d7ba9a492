/*
 * Parcelable holder of a version code, an int result code and an optional Intent. It exposes a
 * Status that depends only on the result code. CREATOR is a ParcelCreator3 built with variant 2,
 * which is used when instances are read back from a Parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ConnectionStatusResult extends AbstractSafeParcelable implements HasStatus {
    public static final Parcelable.Creator<ConnectionStatusResult> CREATOR = new ParcelCreator3(2);
    public final Intent data;
    public final int resultCode;
    public final int versionCode;

    public ConnectionStatusResult(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final Status getStatus() {
        // Result code 0 maps to Status.RESULT_SUCCESS. Every other code maps to Status.RESULT_CANCELED.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The three fields are written under ids 1, 2 and 3 inside one object header. Those ids
        // must match what the CREATOR reads back.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        // The intent may be null; it is passed to writeParcelable together with the caller's
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, i);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
