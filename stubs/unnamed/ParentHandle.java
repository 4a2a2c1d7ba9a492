// Stand-in for Jetpack Compose's Composition as a host view's wrapper holds it (renamed internal): the underlying composition, released when the wrapper is disposed.
package unnamed;

public interface ParentHandle {
    void release();
}
