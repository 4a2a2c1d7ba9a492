// Stand-in for Play services Wearable's listener registration request (renamed internal; Wearable Data Layer not rebuilt): the listener's binder, its intent filters and two names (fields 2 to 5).
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;

public final class ListenerRegistration extends AbstractSafeParcelable {
    public final IBinder binder;
    public final IntentFilter[] filters;
    public final String first;
    public final String second;

    public ListenerRegistration(IBinder binder, IntentFilter[] filters, String first, String second) {
        this.binder = binder;
        this.filters = filters;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeIBinder(parcel, 2, binder);
        SafeParcelWriter.writeTypedArray(parcel, 3, filters, flags);
        SafeParcelWriter.writeString(parcel, 4, first);
        SafeParcelWriter.writeString(parcel, 5, second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
