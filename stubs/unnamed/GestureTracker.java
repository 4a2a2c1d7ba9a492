// Stand-in for Jetpack Compose's drag/gesture callback (renamed internal): told of each pointer change with its position.
package unnamed;

public interface GestureTracker {
    void onEvent(PointerInputChange change, Offset position);
}
