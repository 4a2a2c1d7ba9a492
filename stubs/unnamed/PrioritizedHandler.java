// Stand-in for AndroidX NavigationEvent's NavigationEventInput added at a priority (renamed internal): an input that takes the overlay (0) or default (1) priority.
package unnamed;

public abstract class PrioritizedHandler extends Callback {
}
