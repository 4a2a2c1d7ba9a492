// Stand-in for a Play services Wearable listener event parcel, a notification event (listener code 6) (renamed internal, Wearable Data Layer not rebuilt): the listener hands it to a handler that ignores it, so its fields are skipped.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntityEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EntityEvent> CREATOR = new Parcelable.Creator<EntityEvent>() {
        @Override
        public EntityEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new EntityEvent();
        }

        @Override
        public EntityEvent[] newArray(int size) {
            return new EntityEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER));
    }
}
