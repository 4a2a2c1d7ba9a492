package unnamed;

/**
 * An event for the outbound messages (OutboundApi.dispatch, run on the main thread by
 * DispatchTask2 kind 21); the first commit only passes it on.
 */
public final class OutboundEvent {
}
