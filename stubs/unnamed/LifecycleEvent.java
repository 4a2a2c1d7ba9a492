// Stand-in for AndroidX Lifecycle's Lifecycle.Event (renamed internal): the lifecycle events in declaration order.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
