// Stand-in for a Play services Wearable listener event parcel (listener code 14; renamed internal, Wearable Data Layer not rebuilt): the listener reads it and checks it but delivers it to no callback, so its fields are skipped.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnhandledEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UnhandledEvent> CREATOR = new Parcelable.Creator<UnhandledEvent>() {
        @Override
        public UnhandledEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new UnhandledEvent();
        }

        @Override
        public UnhandledEvent[] newArray(int size) {
            return new UnhandledEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER));
    }
}
