// Stand-in for Jetpack Compose's SnapshotMutationPolicy (renamed internal): when a state write counts as a change.
package unnamed;

import java.util.Objects;

public enum MutationPolicy {
    /** Equal values (equals) are no change. */
    STRUCTURAL,
    /** Only the same instance is no change. */
    REFERENTIAL,
    /** Every write is a change. */
    NEVER;

    public boolean equivalent(Object a, Object b) {
        switch (this) {
            case STRUCTURAL:
                return Objects.equals(a, b);
            case REFERENTIAL:
                return a == b;
            default:
                return false;
        }
    }

    /** Parcel code: 0 structural, 1 referential, 2 never. */
    public int code() {
        return ordinal();
    }
}
