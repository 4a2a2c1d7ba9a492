// Stand-in for Play services' Wearable AddListenerRequest (renamed internal): the safe-parcelable that carries a listener binder (field 2) to the Wearable service.
package unnamed;

import android.os.Parcel;

public final class WearableEventHandler extends AbstractSafeParcelable {
    public final OnTypeChanged listener;

    public WearableEventHandler(OnTypeChanged listener) {
        this.listener = listener;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeIBinder(parcel, 2, listener == null ? null : listener.asBinder());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
