// Stand-in for Jetpack Compose's draggable no-op callbacks (renamed internal, NoOpOnDragStarted/NoOpOnDragStopped): the default start and stop callbacks, which do nothing; a node with them launches no callback.
package unnamed;

public final class DefaultCallbacks {
    private DefaultCallbacks() {
    }

    public static final TriFunction ON_START = (scope, offset, continuation) -> KotlinUnit.INSTANCE;
    public static final TriFunction ON_STOP = (scope, velocity, continuation) -> KotlinUnit.INSTANCE;
}
