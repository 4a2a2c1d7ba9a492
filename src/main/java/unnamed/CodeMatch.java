package unnamed;

import java.util.List;

/**
 * How close a decoded code is to a reference code: the number of differing bytes (plus the
 * difference in length), whether they are the same, and the first differences.
 */
public final class CodeMatch {
    public final ReferenceCode reference;
    public final DecodedCode decoded;
    public final int distance;
    public final boolean exact;
    public final List differences;

    public CodeMatch(ReferenceCode reference, DecodedCode decoded, int distance, boolean exact, List differences) {
        this.reference = reference;
        this.decoded = decoded;
        this.distance = distance;
        this.exact = exact;
        this.differences = differences;
    }

    @Override
    public String toString() {
        return "CodeMatch(distance=" + distance + ", exact=" + exact + ", differences=" + differences + ')';
    }
}
