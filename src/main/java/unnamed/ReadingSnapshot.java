package unnamed;

/** The newest glucose reading of a sensor as loaded for a screen row, with the time it was loaded. */
public final class ReadingSnapshot {
    public final Event2 reading;
    public final long loadedAt;

    public ReadingSnapshot(Event2 reading, long loadedAt) {
        this.reading = reading;
        this.loadedAt = loadedAt;
    }
}
