package unnamed;

/** Reads the value (or, with alternate, the secondary value) of a history reading for smoothing. */
public final class ReadingValueMapper implements ItemMapper {
    public final boolean alternate;

    public ReadingValueMapper(boolean alternate) {
        this.alternate = alternate;
    }

    @Override
    public Object map(Object item) {
        Event2 event = (Event2) item;
        return this.alternate ? event.secondaryValue : event.value;
    }
}
