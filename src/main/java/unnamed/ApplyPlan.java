/*
 * Holds a diagnostics object, a comparison and a list of chunks as one value, with equality,
 * hashing and a readable string form built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ApplyPlan {
    public final Diagnostics diagnostics;
    public final Comparison comparison;
    public final ArrayList chunks;

    public ApplyPlan(Diagnostics diagnostics, Comparison comparison, ArrayList arraylist) {
        this.diagnostics = diagnostics;
        this.comparison = comparison;
        this.chunks = arraylist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplyPlan) {
                ApplyPlan other = (ApplyPlan) obj;
                // Plans are equal only when all three fields match; comparison goes through
                // ObjectsUtil.areEqual, the other two through their own equals.
                if (this.diagnostics.equals(other.diagnostics) && ObjectsUtil.areEqual(this.comparison, other.comparison) && this.chunks.equals(other.chunks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes with the usual 31 multiplier, so plans that are equal hash
        // alike.
        return ((this.diagnostics.hashCode()
                ) * 31 + this.comparison.hashCode()
        ) * 31 + this.chunks.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyPlan(diagnostics=" + this.diagnostics + ", comparison=" + this.comparison + ", chunks=" + this.chunks + ")";
    }
}
