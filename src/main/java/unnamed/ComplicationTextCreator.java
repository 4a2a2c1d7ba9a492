/*
 * Parcelable creator that rebuilds ComplicationText objects from a Parcel and makes typed arrays
 * of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.wearable.complications.ComplicationText;

public final class ComplicationTextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ComplicationText(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start out null for the caller to fill.
        return new ComplicationText[size];
    }
}
