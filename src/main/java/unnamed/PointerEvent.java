package unnamed;

/** One value that a flow hands to the recording collector (EmitterTask kind 0). */
public final class PointerEvent {
    public final int value;

    public PointerEvent(int value) {
        this.value = value;
    }
}
