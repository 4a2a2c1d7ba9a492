/*
 * Value type pairing an owner object with a long composite key. Equality and hashing use both
 * fields, so two instances built from equal owners and the same key can stand in for each other as
 * map keys.
 */
package unnamed;

public final class BackHandlerInfo extends NavigationEventInfo {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(long compositeKey, Object owner) {
        // Every instance passes 0 to the NavigationEventInfo constructor.
        super(0);
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
        // owner must be non-null, because equals and hashCode call methods on it.
        return this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.compositeKey) + (31 * this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
