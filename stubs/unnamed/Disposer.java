// Stand-in for Jetpack Compose's Composition interface (renamed internal): something whose composition can be ended.
package unnamed;

public interface Disposer {
    void dispose();
}
