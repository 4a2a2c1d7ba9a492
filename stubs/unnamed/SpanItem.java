// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (renamed internal): a full-span item's position, gap direction and the gap it leaves in each span.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpanItem implements Parcelable {
    public static final Parcelable.Creator<SpanItem> CREATOR = new Parcelable.Creator<SpanItem>() {
        @Override
        public SpanItem createFromParcel(Parcel parcel) {
            SpanItem item = new SpanItem();
            item.position = parcel.readInt();
            item.gapDir = parcel.readInt();
            item.hasUnwantedGapAfter = parcel.readInt() == 1;
            int spans = parcel.readInt();
            if (spans > 0) {
                item.gapPerSpan = new int[spans];
                parcel.readIntArray(item.gapPerSpan);
            }
            return item;
        }

        @Override
        public SpanItem[] newArray(int size) {
            return new SpanItem[size];
        }
    };

    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(position);
        parcel.writeInt(gapDir);
        parcel.writeInt(hasUnwantedGapAfter ? 1 : 0);
        if (gapPerSpan != null && gapPerSpan.length > 0) {
            parcel.writeInt(gapPerSpan.length);
            parcel.writeIntArray(gapPerSpan);
        } else {
            parcel.writeInt(0);
        }
    }
}
