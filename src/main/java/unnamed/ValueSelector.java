package unnamed;

/**
 * What GlucoseHistoryStore hands to the history smoothing for each reading: its time (kind 11),
 * its value (kind 12) or its secondary value (kind 13).
 */
public final class ValueSelector implements ItemMapper {
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object item) {
        Event2 event = (Event2) item;
        switch (this.kind) {
            case 11:
                return event.time;
            case 12:
                return event.value;
            default:
                return event.secondaryValue;
        }
    }
}
