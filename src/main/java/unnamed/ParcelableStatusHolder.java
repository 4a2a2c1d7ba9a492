/*
 * Carries an int code and an enabled flag in SafeParcelable form, written as numbered fields
 * inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatusHolder extends AbstractSafeParcelable {
    
    public final int code;
    public final boolean enabled;
    public static final Parcelable.Creator<ParcelableStatusHolder> CREATOR = new ParcelCreators(3);

    public ParcelableStatusHolder(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to fill in
        // the length. Fields 2 and 3 must therefore be written between these two calls, and
        // readers identify each field by its number.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 2, code);
        SafeParcelWriter.writeBoolean(dest, 3, enabled);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
