// Stand-in for AndroidX WorkManager's WorkGenerationalId (renamed internal): a work spec id and its generation.
package unnamed;

public final class AlertKey {
    public final String workSpecId;
    public final int generation;

    public AlertKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertKey)) {
            return false;
        }
        AlertKey other = (AlertKey) obj;
        return this.workSpecId.equals(other.workSpecId) && this.generation == other.generation;
    }

    @Override
    public int hashCode() {
        return this.workSpecId.hashCode() * 31 + Integer.hashCode(this.generation);
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
