// Stand-in for Jetpack Compose's bring-into-view bounds lambda (renamed internal): the bounds to show, or null when there are none.
package unnamed;

public interface BoundsProvider {
    Object execute();
}
