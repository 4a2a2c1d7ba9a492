/*
 * Value object for one byte position plus two hex strings for that position, with equality,
 * hashing and a readable text form over all three fields.
 */
package unnamed;

public final class ByteDiff {
    public final int byteIndex;
    public final String currentHex;
    public final String candidateHex;

    /**
     * The argument order differs from the field order: the index is the second parameter, between
     * the two hex strings.
     */
    public ByteDiff(String currentHex, int byteIndex, String candidateHex) {
        this.byteIndex = byteIndex;
        this.currentHex = currentHex;
        this.candidateHex = candidateHex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByteDiff)) return false;

        ByteDiff diff = (ByteDiff) other;
        return this.byteIndex == diff.byteIndex &&
               ObjectsUtil.areEqual(this.currentHex, diff.currentHex) &&
               ObjectsUtil.areEqual(this.candidateHex, diff.candidateHex);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, and a null hex string contributes 0, which matches
        // equals because equals compares the strings through a null-tolerant helper.
        int hash = Integer.hashCode(this.byteIndex) * 31;
        String hex = this.currentHex;
        hash = (hash + (hex == null ? 0 : hex.hashCode())) * 31;
        String candidate = this.candidateHex;
        return hash + (candidate == null ? 0 : candidate.hashCode());
    }

    @Override
    public final String toString() {
        return Helpers.appendTwoStrings(
                new StringBuilder("ByteDiff(byteIndex=").append(this.byteIndex)
                        .append(", currentHex=").append(this.currentHex)
                        .append(", candidateHex="),
                this.candidateHex,
                ")"
        );
    }
}
