/*
 * Value object over workSpecId, generation and systemId, with equals, hashCode and toString
 * covering those three fields in that order.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // equals accepts a null workSpecId here, but hashCode calls workSpecId.hashCode()
        // directly, so hashing needs it non-null.
        if (!ObjectsUtil.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        int hash = this.workSpecId.hashCode() * 31;
        // The workSpecId hash times 31 is mixed with generation, and systemId's hash is then
        // added.
        int hash2 = HashUtils.hashIntMix(this.generation, hash, 31);
        return Integer.hashCode(this.systemId) + hash2;
    }

    @Override
    public final String toString() {
        // closeWith appends systemId and the closing parenthesis, giving
        // SystemIdInfo(workSpecId=..., generation=..., systemId=...).
        return DataClassUtil.closeWith(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation)
                .append(", systemId="), this.systemId, ')');
    }
}
