package unnamed;

/**
 * The handover decision to switch to a successor sensor; with suppress, further handover prompts
 * are held back for an hour, naming that successor.
 */
public final class SwitchHandover extends Outcome {
    public final String successor;
    public final boolean suppress;

    public SwitchHandover(String successor, boolean suppress) {
        this.successor = successor;
        this.suppress = suppress;
    }

    @Override
    public final String toString() {
        return "SwitchHandover(successor=" + this.successor + ", suppress=" + this.suppress + ")";
    }
}
