// Stand-in for the Wearable Support Library's ComplicationData (complication host not rebuilt): the wire form of a complication, its type and its fields in a Bundle.
package android.support.wearable.complications;

import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ComplicationData implements Parcelable {
    public static final Parcelable.Creator<ComplicationData> CREATOR = new Parcelable.Creator<ComplicationData>() {
        @Override
        public ComplicationData createFromParcel(Parcel parcel) {
            int type = parcel.readInt();
            return new ComplicationData(type, parcel.readBundle(ComplicationData.class.getClassLoader()));
        }

        @Override
        public ComplicationData[] newArray(int size) {
            return new ComplicationData[size];
        }
    };

    public final int type;
    public final Bundle fields;

    public ComplicationData(int type, Bundle fields) {
        this.type = type;
        this.fields = fields;
    }

    public int getType() {
        return type;
    }

    public Icon getIcon() {
        return (Icon) fields.getParcelable("ICON");
    }

    public Icon getSmallImage() {
        return (Icon) fields.getParcelable("SMALL_IMAGE");
    }

    public ComplicationText getShortTitle() {
        return (ComplicationText) fields.getParcelable("SHORT_TITLE");
    }

    public ComplicationText getLongTitle() {
        return (ComplicationText) fields.getParcelable("LONG_TITLE");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeBundle(fields);
    }

    @Override
    public String toString() {
        return "ComplicationData{mType=" + type + ", mFields=" + fields + "}";
    }
}
