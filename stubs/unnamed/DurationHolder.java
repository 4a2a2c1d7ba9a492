// Stand-in for a Kotlin/Compose singleton-object class merged by kind (renamed internal): one class, several shared marker objects told apart by their kind number (a context key, the composer's empty slot marker, a dispatcher tag...).
package unnamed;

/** A marker object identified by its kind; markers are compared by identity. */
public final class DurationHolder implements TransformerKey {
    public final int kind;

    public DurationHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "DurationHolder(" + kind + ")";
    }
}
