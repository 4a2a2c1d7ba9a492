// Stand-in for AndroidX Wear's DeviceConfig wire format (watch-face host not rebuilt): the watch's low-bit ambient and burn-in protection flags and the preview reference times, parcelled in that order.
package androidx.wear.watchface.data;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.VersionedParcelable;

public final class DeviceConfig implements VersionedParcelable, Parcelable {
    public final boolean hasLowBitAmbient;
    public final boolean hasBurnInProtection;
    public final long analogPreviewReferenceTimeMillis;
    public final long digitalPreviewReferenceTimeMillis;

    public DeviceConfig(boolean hasLowBitAmbient, boolean hasBurnInProtection, long analogPreviewReferenceTimeMillis,
                        long digitalPreviewReferenceTimeMillis) {
        this.hasLowBitAmbient = hasLowBitAmbient;
        this.hasBurnInProtection = hasBurnInProtection;
        this.analogPreviewReferenceTimeMillis = analogPreviewReferenceTimeMillis;
        this.digitalPreviewReferenceTimeMillis = digitalPreviewReferenceTimeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four fields straight into the parcel as ints and longs, unlike AndroidX,
        // which writes this class through ParcelUtils as a versioned parcelable.
        dest.writeInt(hasLowBitAmbient ? 1 : 0);
        dest.writeInt(hasBurnInProtection ? 1 : 0);
        dest.writeLong(analogPreviewReferenceTimeMillis);
        dest.writeLong(digitalPreviewReferenceTimeMillis);
    }

    public static final Parcelable.Creator<DeviceConfig> CREATOR = new Parcelable.Creator<DeviceConfig>() {
        @Override
        public DeviceConfig createFromParcel(Parcel in) {
            return new DeviceConfig(in.readInt() != 0, in.readInt() != 0, in.readLong(), in.readLong());
        }

        @Override
        public DeviceConfig[] newArray(int size) {
            return new DeviceConfig[size];
        }
    };
}
