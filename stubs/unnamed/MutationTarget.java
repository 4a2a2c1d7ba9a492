// Stand-in for Jetpack Compose's DragScope as a draggable state gives it to a drag block (renamed internal): dragBy moves by a delta in pixels.
package unnamed;

public interface MutationTarget {
    void dragBy(float pixels);
}
