/*
 * Parcelable node record of an id, a name, a hop count and a nearby flag, written as numbered
 * safe-parcel fields. Identity rests on nodeId alone, so two nodes with the same id but different
 * names or hops are equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Node2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Node2> CREATOR = new ParcelCreator3(4);

    public final String nodeId;
    public final String name;
    public final int hops;
    public final boolean nearby;

    public Node2(String str, String str2, int i, boolean z) {
        this.nodeId = str;
        this.name = str2;
        this.hops = i;
        this.nearby = z;
    }


    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Node2)) {
            return false;
        }
        return ((Node2) obj).nodeId.equals(this.nodeId);
    }


    @Override
    public final int hashCode() {
        return this.nodeId.hashCode();
    }


    @Override
    public final String toString() {
        String name = this.name;
        int length = String.valueOf(name).length();
        int length2 = String.valueOf(this.nodeId).length();
        int i = this.hops;
        int length3 = String.valueOf(i).length();
        boolean z = this.nearby;
        int length4 = String.valueOf(z).length();
        // Capacity adds the literal lengths: 10 for "Node{" plus ", id=", 7 for ", hops=", 11 for
        // ", isNearby=" and 1 for the closing brace, so name "a", id "b", hops 3 and false give
        // 1+10+1+7+1+11+5+1 = 37.
        StringBuilder sb = new StringBuilder(length + 10 + length2 + 7 + length3 + 11 + length4 + 1);
        StringHelpers.appendStringsFour(sb, "Node{", name, ", id=", this.nodeId);
        sb.append(", hops=");
        sb.append(i);
        sb.append(", isNearby=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int s = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields take ids 2 to 5 in declaration order; finishObjectHeader then closes the header
        // opened above.
        SafeParcelWriter.writeString(parcel, 2, this.nodeId);
        SafeParcelWriter.writeString(parcel, 3, this.name);
        SafeParcelWriter.writeInt(parcel, 4, this.hops);
        SafeParcelWriter.writeBoolean(parcel, 5, this.nearby);
        SafeParcelWriter.finishObjectHeader(parcel, s);
    }
}
