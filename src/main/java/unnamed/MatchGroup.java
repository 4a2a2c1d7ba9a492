/*
 * Immutable pair of a matched string and its index range, equal to another when both parts are
 * equal.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final kotlin.ranges.IntRange range;

    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MatchGroup)) {
                return false;
            }
            MatchGroup group = (MatchGroup) other;
            if (!this.value.equals(group.value) || !this.range.equals(group.range)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the range's hash plus 31 times the value's hash; both fields must be
        // non-null, because equals and hashCode dereference them.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
