/*
 * Parcelable holder for a SparseArray of Parcelable values, written in the SafeParcel layout: an
 * outer object header wrapping field 1, which holds the entry count followed by key and value
 * pairs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SparseArrayParcelable> CREATOR = new IndexedParcelCreator(4);
    public final SparseArray array;

    /**
     * The array is cloned, so later changes to the caller's array do not reach this object; null
     * becomes an empty array.
     */
    public SparseArrayParcelable(SparseArray sparseArray) {
        if (sparseArray != null) {
            sparseArray = sparseArray.clone();
        } else {
            sparseArray = new SparseArray(0);
        }
        this.array = sparseArray;
    }

    @Override
    public final void writeToParcel(Parcel out, int n) {
        // The outer header is opened first and finished last, so the size it records covers field
        // 1.
        int tagBegin = SafeParcelWriter.beginObjectHeader(out, 20293);
        SparseArray sparseArray = this.array.clone();
        if (sparseArray != null) {
            int tagBegin2 = SafeParcelWriter.beginObjectHeader(out, 1);
            int size = sparseArray.size();
            out.writeInt(size);
            for (int i = 0; i < size; i++) {
                int key = sparseArray.keyAt(i);
                out.writeInt(key);
                Parcelable parcelable = (Parcelable) sparseArray.valueAt(i);
                // A null value is written as the int 0 where the sized parcelable would go.
                if (parcelable != null) {
                    SafeParcelWriter.writeParcelableWithSize(out, parcelable, 0);
                } else {
                    out.writeInt(0);
                }
            }
            SafeParcelWriter.finishObjectHeader(out, tagBegin2);
        }
        SafeParcelWriter.finishObjectHeader(out, tagBegin);
    }
}
