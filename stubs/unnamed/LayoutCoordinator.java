// Stand-in for Compose's LayoutCoordinates (renamed internal): where a layout lies; callers only hand it on.
package unnamed;

public interface LayoutCoordinator {
}
