// Stand-in for a Play services SafeParcelable status (renamed internal; Play services not rebuilt): a status code, an error message, an elapsed time, a flag word and a set flag (fields 1 to 5).
package unnamed;

import android.os.Parcel;

public final class Status2 extends AbstractSafeParcelable {
    public final int statusCode;
    public final String errorMessage;
    public final long elapsed;
    public final int flags;
    public final boolean set;

    public Status2(int statusCode, String errorMessage, long elapsed, int flags, boolean set) {
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
        this.elapsed = elapsed;
        this.flags = flags;
        this.set = set;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeString(parcel, 2, errorMessage);
        SafeParcelWriter.writeLong(parcel, 3, elapsed);
        SafeParcelWriter.writeInt(parcel, 4, flags);
        SafeParcelWriter.writeBoolean(parcel, 5, set);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
