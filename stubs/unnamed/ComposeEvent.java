// Stand-in for Jetpack Compose's ComposeNodeLifecycleCallback (renamed internal): a node of the composition that is released when its group is removed.
package unnamed;

public interface ComposeEvent {
}
