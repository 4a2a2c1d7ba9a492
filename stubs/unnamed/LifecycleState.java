// Stand-in for AndroidX Lifecycle's Lifecycle.State (renamed internal): states in order, compared with compareTo.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
