/*
 * Immutable pair of a group number and an optional data offset, with value equality; a null offset
 * equals only another null offset.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(final int group, final Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectLocation)) {
            return false;
        }
        final ObjectLocation other = (ObjectLocation)o;
        return this.group == other.group && ObjectsUtil.areEqual(this.dataOffset, other.dataOffset);
    }

    @Override
    public final int hashCode() {
        final int hashCode = Integer.hashCode(this.group);
        final Integer dataOffset = this.dataOffset;
        int hashCode2;
        if (dataOffset == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = dataOffset.hashCode();
        }
        // E.g. group 3 with offset 7 hashes to 3*31+7 = 100; a null offset contributes 0.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
