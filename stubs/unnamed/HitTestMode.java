// Stand-in for Jetpack Compose's NodeCoordinator.HitTestSource (renamed internal): which nodes a hit test visits (pointer input or semantics) and how it goes on into a child; path is the hit test result.
package unnamed;

public interface HitTestMode {
    boolean appliesTo(LayoutNode node);

    void hitTestChild(LayoutNode child, long pointerPosition, Object path, int hitTestSource, boolean isInLayer);

    /** True when child intercepts events that fall outside its bounds, so siblings under it are still tested. */
    boolean interceptsChild(Object path, LayoutNode child);
}
