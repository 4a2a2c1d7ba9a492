/*
 * Immutable value holding a start and an endExclusive int, with field-wise equals, hashCode and
 * toString. Nothing here checks that start is below endExclusive.
 */
package unnamed;

public final class MissingRange {
    public final int start;
    public final int endExclusive;

    public MissingRange(int n, int n2) {
        this.start = n;
        this.endExclusive = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MissingRange)) {
            return false;
        }
        MissingRange missingRange = (MissingRange)object;
        if (this.start != missingRange.start) {
            return false;
        }
        if (this.endExclusive != missingRange.endExclusive) {
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 * start + endExclusive. For example, (2, 5) gives 67, and (0, 67) also gives
     * 67; equals still tells these two apart.
     */
    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.start);
        return n * 31 + this.endExclusive;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MissingRange(start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", endExclusive=");
        stringBuilder.append(this.endExclusive);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
