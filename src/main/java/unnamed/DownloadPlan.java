/*
 * Immutable value holding three indices, a completion state and an optional request offset, with
 * equality and hashing over all five fields.
 */
package unnamed;

public final class DownloadPlan {
    public final int rawNextIndex;
    public final int briefNextIndex;
    public final int downloadStartIndex;
    public final CompletionState action;
    public final Integer requestOffset;

    public DownloadPlan(int rawNextIndex, int briefNextIndex, int downloadStartIndex, CompletionState action, Integer requestOffset) {
        this.rawNextIndex = rawNextIndex;
        this.briefNextIndex = briefNextIndex;
        this.downloadStartIndex = downloadStartIndex;
        this.action = action;
        this.requestOffset = requestOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadPlan)) return false;

        DownloadPlan that = (DownloadPlan) other;
        return this.rawNextIndex == that.rawNextIndex &&
                this.briefNextIndex == that.briefNextIndex &&
                this.downloadStartIndex == that.downloadStartIndex &&
                this.action == that.action &&
                ObjectsUtil.areEqual(this.requestOffset, that.requestOffset);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31: raw, brief and start indices, then action,
        // then offset.
        int hash = Integer.hashCode(this.rawNextIndex) * 31;
        hash = HashUtils.hashIntMix(this.briefNextIndex, hash, 31);
        hash = HashUtils.hashIntMix(this.downloadStartIndex, hash, 31);
        // action must be non-null here, or hashCode throws.
        hash = (this.action.hashCode() + hash) * 31;
        // A null offset contributes 0, matching equals, which treats two null offsets as equal.
        hash = hash + (this.requestOffset == null ? 0 : this.requestOffset.hashCode());
        return hash;
    }

    public String toString() {
        // The helper starts the text with the raw and brief indices, then the other three fields
        // are appended; a null offset prints as "null".
        return StringHelpers.newBuilderIntMixed(this.rawNextIndex, "DownloadPlan(rawNextIndex=", this.briefNextIndex,
                        ", briefNextIndex=", ", downloadStartIndex=").append(this.downloadStartIndex)
                .append(", action=").append(this.action)
                .append(", requestOffset=").append(this.requestOffset).append(")").toString();
    }
}
