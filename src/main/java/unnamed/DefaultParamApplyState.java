/*
 * Pairs an apply plan with the index of the next chunk to apply; equality, hashing and text form
 * cover both fields.
 */
package unnamed;

public final class DefaultParamApplyState {
    public final ApplyPlan plan;
    /**
     * Starts at 0 and is mutable, yet part of equals and hashCode, so changing it while the object
     * sits in a hash-based collection changes its hash.
     */
    public int nextChunkIndex;

    public DefaultParamApplyState(ApplyPlan applyPlan) {
        this.plan = applyPlan;
        this.nextChunkIndex = 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DefaultParamApplyState) && this.plan.equals(((DefaultParamApplyState) obj).plan) && this.nextChunkIndex == ((DefaultParamApplyState) obj).nextChunkIndex) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ApplyPlan applyPlan = this.plan;
        return Integer.hashCode(this.nextChunkIndex) + (applyPlan.hashCode() * 31);
    }

    public final String toString() {
        ApplyPlan applyPlan = this.plan;
        int i = this.nextChunkIndex;
        return "DefaultParamApplyState(plan=" + applyPlan + ", nextChunkIndex=" + i + ")";
    }
}
