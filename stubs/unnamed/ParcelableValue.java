// Stand-in for Play services Wearable's NodeParcelable (renamed internal): a device (node) of the Wearable network as results hand it over, with its id and display name.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableValue implements Parcelable {
    public final String nodeId;
    public final String name;

    public ParcelableValue(String nodeId, String name) {
        this.nodeId = nodeId;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeId);
        dest.writeString(name);
    }

    @Override
    public String toString() {
        return "Node{" + name + ", id=" + nodeId + "}";
    }
}
