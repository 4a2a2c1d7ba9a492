package unnamed;

/** The current reading resolved for the notification (RunnableTask kind 12 shows it unless below 2.0). */
public final class GlucoseSnapshot {
    public final GlucoseReading reading;

    public GlucoseSnapshot(GlucoseReading reading) {
        this.reading = reading;
    }
}
