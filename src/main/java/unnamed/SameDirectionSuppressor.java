/*
 * Value pair of an alert type and the time in milliseconds at which it fired, with equality,
 * hashing and a string form built from both fields.
 */
package unnamed;

public final class SameDirectionSuppressor {

    public final AlertType type;
    public final long firedAtMs;

    public SameDirectionSuppressor(AlertType type, long firedAtMs) {
        this.type = type;
        this.firedAtMs = firedAtMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SameDirectionSuppressor) {
                SameDirectionSuppressor otherSuppressor = (SameDirectionSuppressor) other;
                // The type is compared by reference, while the time must match exactly.
                if (this.type == otherSuppressor.type && this.firedAtMs == otherSuppressor.firedAtMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
       // hashCode needs a non-null type, because the hash is type hash times 31 plus the hash of
       // the time.
       return (this.type.hashCode() * 31) + Long.hashCode(this.firedAtMs);
    }

    @Override
    public String toString() {
        return "SameDirectionSuppressor(type=" + type + ", firedAtMs=" + firedAtMs + ")";
    }

}
