// Stand-in for Jetpack Compose's DragAndDropManager (renamed internal): the host view's drag-and-drop handling; the callers only hold it.
package unnamed;

public interface DragHost {
}
