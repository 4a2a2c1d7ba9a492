package unnamed;

/** Holds a pending value until the work it waits for has run. */
public final class PendingSlot {
    public Object pending;
}
