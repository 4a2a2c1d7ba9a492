// Stand-in for AndroidX NavigationEvent's NavigationEventTransitionState.InProgress (renamed internal): the transition state while a back gesture runs, with its latest event.
package unnamed;

public final class DispatchMessage {
    public final DispatchRequest latestEvent;

    public DispatchMessage(DispatchRequest latestEvent) {
        this.latestEvent = latestEvent;
    }
}
