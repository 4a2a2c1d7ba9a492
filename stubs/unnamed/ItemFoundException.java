// Stand-in for Jetpack Compose's ItemFoundInScroll (renamed internal): thrown by an animated scroll to an item once the item is visible, with its distance and the animation state to finish from.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ItemFoundException extends CancellationException {
    public final int distance;
    public final AnimState state;

    public ItemFoundException(int distance, AnimState state) {
        this.distance = distance;
        this.state = state;
    }
}
