/*
 * Immutable parcelable value holding one update: an entity id byte, an attribute id byte and a
 * string value. Instances are compared and hashed by all three fields and written to a parcel as
 * fields 2, 3 and 4 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmsEntityUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AmsEntityUpdate> CREATOR = new ParcelCreator(4);
    public final byte entityId;
    public final byte attributeId;
    public final String value;

    public AmsEntityUpdate(byte entityId, byte attributeId, String value) {
        this.entityId = entityId;
        this.attributeId = attributeId;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                AmsEntityUpdate amsEntityUpdate = (AmsEntityUpdate) obj;
                // Matching needs an identical runtime class; value is compared with equals, so
                // this object's value must be non-null.
                return this.entityId == amsEntityUpdate.entityId && this.attributeId == amsEntityUpdate.attributeId && this.value.equals(amsEntityUpdate.value);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: entityId 1 and attributeId 2 give ((1 + 31) * 31 + 2) * 31 = 30814, plus
        // value.hashCode().
        return this.value.hashCode() + (((this.entityId + 31) * 31) + this.attributeId) * 31;
    }

    public final String toString() {
        byte entity = this.entityId;
        byte attribute = this.attributeId;
        String text = this.value;
        // The capacity is only a sizing hint; String.valueOf keeps a null value from throwing
        // here, and such a value prints as null.
        StringBuilder sb = new StringBuilder(String.valueOf(text).length() + 53 + String.valueOf(entity).length() + String.valueOf(attribute).length() + 10 + 2);
        sb.append("AmsEntityUpdateParcelable{, mEntityId=");
        sb.append(entity);
        sb.append(", mAttributeId=");
        sb.append(attribute);
        sb.append(", mValue='");
        sb.append(text);
        sb.append("'}");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeByte(parcel, 2, this.entityId);
        SafeParcelWriter.writeByte(parcel, 3, this.attributeId);
        SafeParcelWriter.writeString(parcel, 4, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
