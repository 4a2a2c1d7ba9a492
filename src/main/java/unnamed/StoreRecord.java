package unnamed;

/**
 * One record of the Sibionics reading store (FileRecordStore, "SJR1"): its id, creation time,
 * the three values (glucose, temperature, impedance) and flags. Records with equal fields are equal,
 * so an upsert of what is already stored writes nothing.
 */
public final class StoreRecord {
    public final int id;
    public final long createdAt;
    public final float x;
    public final float y;
    public final float z;
    public final int flags;

    public StoreRecord(int id, long createdAt, float x, float y, float z, int flags) {
        this.id = id;
        this.createdAt = createdAt;
        this.x = x;
        this.y = y;
        this.z = z;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StoreRecord)) {
            return false;
        }
        StoreRecord other = (StoreRecord) object;
        return this.id == other.id && this.createdAt == other.createdAt && Float.compare(this.x, other.x) == 0
                && Float.compare(this.y, other.y) == 0 && Float.compare(this.z, other.z) == 0 && this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31 + Long.hashCode(this.createdAt);
        result = (result * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.y);
        return (result * 31 + Float.hashCode(this.z)) * 31 + Integer.hashCode(this.flags);
    }

    @Override
    public final String toString() {
        return "StoreRecord(id=" + this.id + ", createdAt=" + this.createdAt + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", flags=" + this.flags + ")";
    }
}
