/*
 * Immutable result of a backfill attempt: whether a request was issued and whether the diff path
 * owns recovery. Equality, hashing and the string form all use both flags.
 */
package unnamed;

public final class BackfillOutcome {
    /**
     * Shared value for the case where nothing was issued and the diff does not own recovery.
     */
    public static final BackfillOutcome NONE = new BackfillOutcome(false, false);
    public final boolean issued;
    public final boolean diffOwnsRecovery;

    public BackfillOutcome(boolean issued, boolean diffOwnsRecovery) {
        this.issued = issued;
        this.diffOwnsRecovery = diffOwnsRecovery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackfillOutcome)) {
            return false;
        }
        BackfillOutcome other = (BackfillOutcome) obj;
        return this.issued == other.issued && this.diffOwnsRecovery == other.diffOwnsRecovery;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.diffOwnsRecovery) + Boolean.hashCode(this.issued) * 31;
    }

    @Override
    public final String toString() {
        return "BackfillOutcome(issued=" + this.issued + ", diffOwnsRecovery=" + this.diffOwnsRecovery + ")";
    }
}
