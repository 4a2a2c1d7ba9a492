package unnamed;

/**
 * An event for the outbound messages (OutboundApi.dispatch, run on the main thread by
 * DispatchTask2 kind 21): a new reading to send.
 */
public final class OutboundEvent {
    public final GlucoseReading reading;

    public OutboundEvent(GlucoseReading reading) {
        this.reading = reading;
    }
}
