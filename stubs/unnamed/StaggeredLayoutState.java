// Stand-in for RecyclerView's StaggeredGridLayoutManager.SavedState (renamed internal): the anchor, span offsets and lookup, layout flags and full-span items that a staggered grid saves.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Written in the order ParcelableFactory reads it back: the arrays only when their size is above 0. */
public final class StaggeredLayoutState implements Parcelable {
    public int anchorPosition;
    public int visibleItemSize;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List fullSpanItems;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(anchorPosition);
        parcel.writeInt(visibleItemSize);
        parcel.writeInt(spanOffsetsSize);
        if (spanOffsetsSize > 0) {
            parcel.writeIntArray(spanOffsets);
        }
        parcel.writeInt(spanLookupSize);
        if (spanLookupSize > 0) {
            parcel.writeIntArray(spanLookup);
        }
        parcel.writeInt(reverseLayout ? 1 : 0);
        parcel.writeInt(anchorLayoutFromEnd ? 1 : 0);
        parcel.writeInt(lastLayoutRtl ? 1 : 0);
        parcel.writeList(fullSpanItems);
    }
}
