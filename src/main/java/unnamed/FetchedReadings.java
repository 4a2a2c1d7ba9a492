/*
 * Immutable result bundling a list of readings, a count and an imported flag, with equality and
 * hashing over all three fields.
 */
package unnamed;

import java.util.List;

public final class FetchedReadings {

     public final List readings;
     public final int fetchedCount;
     public final boolean historyImported;

    public FetchedReadings(List list, int i, boolean z) {
        this.readings = list;
        this.fetchedCount = i;
        this.historyImported = z;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchedReadings)) {
            return false;
        }
        FetchedReadings that = (FetchedReadings) other;
        // The list is compared with its own equals, so a null readings field throws here rather
        // than returning false.
        if (this.readings.equals(that.readings) && this.fetchedCount == that.fetchedCount && this.historyImported == that.historyImported) {
            return true;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.historyImported) + HashUtils.hashIntMix(this.fetchedCount, this.readings.hashCode() * 31, 31);
    }


    @Override
    public final String toString() {
        // The list is labelled latestReadings in the output, not readings.
        return "FetchedReadings(latestReadings=" + this.readings + ", fetchedCount=" + this.fetchedCount + ", historyImported=" + this.historyImported + ")";
    }
}
