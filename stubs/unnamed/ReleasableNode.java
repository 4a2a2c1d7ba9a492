// Stand-in for Jetpack Compose's ComposeNodeLifecycleCallback (renamed internal): a node told when it is released.
package unnamed;

public interface ReleasableNode {
    void release();
}
