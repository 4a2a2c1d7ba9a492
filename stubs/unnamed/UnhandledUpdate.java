// Stand-in for a Play services Wearable listener event parcel (listener code 15; renamed internal, Wearable Data Layer not rebuilt): the listener reads it and checks it but delivers it to no callback, so its fields are skipped.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnhandledUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UnhandledUpdate> CREATOR = new Parcelable.Creator<UnhandledUpdate>() {
        @Override
        public UnhandledUpdate createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new UnhandledUpdate();
        }

        @Override
        public UnhandledUpdate[] newArray(int size) {
            return new UnhandledUpdate[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER));
    }
}
