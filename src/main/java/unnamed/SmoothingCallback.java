package unnamed;

/** Rebuilds a history reading with its smoothed value and secondary value (kind 8); an unchanged reading is kept as it is. */
public final class SmoothingCallback implements TripleMapper {
    public final int kind;

    public SmoothingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object item, Float value, Float alternate) {
        Event2 event = (Event2) item;
        if (value == event.value && alternate == event.secondaryValue) {
            return event;
        }
        return new Event2(event.time, value, alternate);
    }
}
