/*
 * Immutable result of comparing a current snapshot with a candidate. It holds the count of
 * differing bytes, whether the match was exact and a sample of the differences, and equality and
 * hashing cover all five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Comparison {
    public final CurrentSnapshot current;

    public final CandidateInfo candidate;
    public final int diffByteCount;
    public final boolean exactMatch;

    public final ArrayList diffSample;

    public Comparison(CurrentSnapshot current, CandidateInfo candidate, int diffByteCount, boolean exactMatch, ArrayList diffSample) {
        this.current = current;
        this.candidate = candidate;
        this.diffByteCount = diffByteCount;
        this.exactMatch = exactMatch;
        this.diffSample = diffSample;
    }

    /**
     * Returns "none" for an empty sample; otherwise joins the items with commas, formatting each
     * with ItemFormatter(2).
     */
    public final String diffSampleText() {
        ArrayList e = diffSample;
        if (e.isEmpty()) {
            return "none";
        }
        return CollectionUtils.joinToString(e, ",", null, null, new ItemFormatter(2), 30);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Comparison) {
                Comparison a = (Comparison) o;
                // Two comparisons are equal only when every field matches, with the sample lists
                // compared element by element.
                if (current.equals(a.current) && candidate.equals(a.candidate) && diffByteCount == a.diffByteCount && exactMatch == a.exactMatch && diffSample.equals(a.diffSample)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, so comparisons that are
        // equal under equals hash the same.
        int i = current.hashCode() * 31;
        int i2 = (candidate.hashCode() + i) * 31;
        return diffSample.hashCode() + HashUtils.mixBoolean(HashUtils.hashIntMix(diffByteCount, i2, 31), exactMatch, 31);
    }

    @Override
    public final String toString() {
        return "Comparison(current=" + current + ", candidate=" + candidate + ", diffByteCount=" + diffByteCount + ", exactMatch=" + exactMatch + ", diffSample=" + diffSample + ")";
    }
}
