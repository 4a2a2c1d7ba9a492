/*
 * Immutable catalog counts: entries from a snapshot, imported entries, the total, and the import
 * time in milliseconds, with field-wise equality, hashing and a string form.
 */
package unnamed;

public final class CatalogSummary {
    public final int snapshotEntryCount;
    public final int importedEntryCount;
    public final int totalEntryCount;
    public final long importedUpdatedAtMs;

    public CatalogSummary(int snapshotEntryCount, int importedEntryCount, int totalEntryCount, long importedUpdatedAtMs) {
        this.snapshotEntryCount = snapshotEntryCount;
        this.importedEntryCount = importedEntryCount;
        this.totalEntryCount = totalEntryCount;
        this.importedUpdatedAtMs = importedUpdatedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSummary)) {
            return false;
        }
        CatalogSummary catalogSummary = (CatalogSummary) obj;
        return this.snapshotEntryCount == catalogSummary.snapshotEntryCount && this.importedEntryCount == catalogSummary.importedEntryCount && this.totalEntryCount == catalogSummary.totalEntryCount && this.importedUpdatedAtMs == catalogSummary.importedUpdatedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds the three counts through HashUtils.hashIntMix with multiplier 31 in declaration
        // order, starting from snapshotEntryCount * 31. The Long.hashCode of the timestamp is
        // added last.
        return Long.hashCode(this.importedUpdatedAtMs) + HashUtils.hashIntMix(this.totalEntryCount, HashUtils.hashIntMix(this.importedEntryCount, Integer.hashCode(this.snapshotEntryCount) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The helper receives the first two counts with their labels plus the totalEntryCount
        // label. The remaining values are concatenated after it.
        return StringHelpers.newBuilderIntMixed(this.snapshotEntryCount, "CatalogSummary(snapshotEntryCount=", this.importedEntryCount, ", importedEntryCount=", ", totalEntryCount=").toString() + this.totalEntryCount + ", importedUpdatedAtMs=" + this.importedUpdatedAtMs + ")";
    }
}
