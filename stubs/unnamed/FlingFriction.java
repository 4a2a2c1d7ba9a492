// Stand-in for Jetpack Compose's platform fling friction (renamed internal): the scroll friction the platform's ViewConfiguration gives.
package unnamed;

public final class FlingFriction {
    private FlingFriction() {
    }

    public static final float platform = android.view.ViewConfiguration.getScrollFriction();
}
