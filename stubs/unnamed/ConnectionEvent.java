// Stand-in for a Play services Wearable listener event parcel, a channel connection event (listener code 7) (renamed internal, Wearable Data Layer not rebuilt): the listener hands it to a handler that ignores it, so its fields are skipped.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionEvent> CREATOR = new Parcelable.Creator<ConnectionEvent>() {
        @Override
        public ConnectionEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionEvent();
        }

        @Override
        public ConnectionEvent[] newArray(int size) {
            return new ConnectionEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER));
    }
}
