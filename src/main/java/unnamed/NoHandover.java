package unnamed;

/** The handover decision to keep the current sensor (one instance). */
public final class NoHandover extends Outcome {
    public static final NoHandover INSTANCE = new NoHandover();

    private NoHandover() {
    }
}
