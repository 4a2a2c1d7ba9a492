// Stand-in for AndroidX Lifecycle's LifecycleOwner (renamed internal): a class that has a lifecycle.
package unnamed;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
