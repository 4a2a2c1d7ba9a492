package unnamed;

import java.util.Objects;

/** The AiDex default-parameter catalog entry that a sensor's current parameters are compared with. */
public final class CandidateInfo {
    public final CatalogEntry entry;

    public CandidateInfo(CatalogEntry entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CandidateInfo && Objects.equals(this.entry, ((CandidateInfo) other).entry));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.entry);
    }

    @Override
    public final String toString() {
        return "CandidateInfo(entry=" + this.entry + ")";
    }
}
