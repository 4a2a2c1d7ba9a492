// Stand-in for the event that a sensor pipeline's event bus dispatches (renamed internal): callers only pass it on, no member is read.
package unnamed;

public class Event {
}
