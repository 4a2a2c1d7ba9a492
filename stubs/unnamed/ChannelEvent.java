// Stand-in for Play services Wearable's MessageEventParcelable (renamed internal, Wearable Data Layer not rebuilt): a message from a node, its request id, path, data and sender.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChannelEvent> CREATOR = new Parcelable.Creator<ChannelEvent>() {
        @Override
        public ChannelEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int requestId = 0;
            String path = null;
            byte[] data = null;
            String sourceNodeId = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 2:
                        requestId = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        path = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        data = ParcelReader.createByteArray(parcel, header);
                        break;
                    case 5:
                        sourceNodeId = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ChannelEvent(requestId, path, data, sourceNodeId);
        }

        @Override
        public ChannelEvent[] newArray(int size) {
            return new ChannelEvent[size];
        }
    };

    public final int requestId;
    public final String path;
    public final byte[] data;
    public final String sourceNodeId;

    public ChannelEvent(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 2, requestId);
        SafeParcelWriter.writeString(parcel, 3, path);
        SafeParcelWriter.writeByteArray(parcel, 4, data);
        SafeParcelWriter.writeString(parcel, 5, sourceNodeId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
