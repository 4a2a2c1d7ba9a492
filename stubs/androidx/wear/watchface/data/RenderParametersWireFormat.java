// Stand-in for AndroidX Wear's RenderParametersWireFormat (watch-face host not rebuilt): the draw mode (a DrawMode ordinal) and the bits of the watch face layers to draw, parcelled in that order.
package androidx.wear.watchface.data;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.VersionedParcelable;

public final class RenderParametersWireFormat implements VersionedParcelable, Parcelable {
    public final int drawMode;
    /** Bit n set: the WatchFaceLayer of ordinal n is drawn. */
    public final int watchFaceLayerSetBits;

    public RenderParametersWireFormat(int drawMode, int watchFaceLayerSetBits) {
        this.drawMode = drawMode;
        this.watchFaceLayerSetBits = watchFaceLayerSetBits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(drawMode);
        dest.writeInt(watchFaceLayerSetBits);
    }

    public static final Parcelable.Creator<RenderParametersWireFormat> CREATOR = new Parcelable.Creator<RenderParametersWireFormat>() {
        @Override
        public RenderParametersWireFormat createFromParcel(Parcel in) {
            return new RenderParametersWireFormat(in.readInt(), in.readInt());
        }

        @Override
        public RenderParametersWireFormat[] newArray(int size) {
            return new RenderParametersWireFormat[size];
        }
    };
}
