// Stand-in for AndroidX Wear watch face's UserStyleWireFormat: a user style as setting ids mapped to option ids, the form sent between processes.
package androidx.wear.watchface.style.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class UserStyleWireFormat implements Parcelable {
    public static final Parcelable.Creator<UserStyleWireFormat> CREATOR = new Parcelable.Creator<UserStyleWireFormat>() {
        @Override
        public UserStyleWireFormat createFromParcel(Parcel source) {
            HashMap map = new HashMap();
            source.readMap(map, UserStyleWireFormat.class.getClassLoader());
            return new UserStyleWireFormat(map);
        }

        @Override
        public UserStyleWireFormat[] newArray(int size) {
            return new UserStyleWireFormat[size];
        }
    };

    public Map mUserStyle;

    public UserStyleWireFormat(Map userStyle) {
        this.mUserStyle = userStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.mUserStyle);
    }
}
