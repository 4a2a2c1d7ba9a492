/*
 * Pairs a deadline with a ColorList and compares, hashes and prints instances by both fields.
 */
package unnamed;

public final class Lease {
    public final long deadline;
    public final ColorList release;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lease)) {
            return false;
        }
        Lease lease = (Lease) obj;
        return this.deadline == lease.deadline && this.release.equals(lease.release);
    }

    @Override
    public final int hashCode() {
        // Hash is deadline hash * 31 + release hash; a null release makes equals and hashCode
        // throw.
        return this.release.hashCode() + (Long.hashCode(this.deadline) * 31);
    }

    public Lease(long deadline, ColorList release) {
        this.deadline = deadline;
        this.release = release;
    }

    @Override
    public final String toString() {
        return "Lease(deadline=" + this.deadline + ", release=" + this.release + ")";
    }
}
