package unnamed;

/** A CGM info record kept back until the Ottai session is verified: its label and its bytes. */
public final class VerifiedRecord {
    public final Object label;
    public final Object payload;

    public VerifiedRecord(Object label, Object payload) {
        this.label = label;
        this.payload = payload;
    }
}
