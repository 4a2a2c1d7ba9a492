/*
 * Parcelable holder for one byte array, written in the safe-parcel layout with the bytes as field
 * 1 inside an object header; CREATOR rebuilds it from a parcel.
 */
package unnamed;

import android.os.Parcel;

import androidx.annotation.NonNull;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    @androidx.annotation.NonNull
    public static final android.os.Parcelable.Creator<ByteArrayParcelable> CREATOR = new ByteArrayParcelableCreator(3);
    public final byte[] data;

    public ByteArrayParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The returned header position must be handed to finishObjectHeader after the last field,
        // so every field write sits between these two calls.
        i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // A clone is written, so the parcel gets the bytes as they are at this moment.
        SafeParcelWriter.writeByteArray(parcel, 1, (byte[]) this.data.clone());
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
