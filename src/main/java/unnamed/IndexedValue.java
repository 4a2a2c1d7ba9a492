/*
 * Pairs an int index with a value that may be null. Equality needs both parts to match, and
 * hashing mixes them with 31.
 */
package unnamed;

public final class IndexedValue {
    public final int index;

    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue a = (IndexedValue) obj;
        if (this.index != a.index) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.value, a.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(index) * 31;
        Object obj = value;
        // A null value adds 0, so a null value hashes as Integer.hashCode(index) times 31.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
