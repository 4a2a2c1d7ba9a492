// Stand-in for Jetpack Compose's DragAndDropEvent (renamed internal): a platform DragEvent as the drag-and-drop nodes receive it.
package unnamed;

import android.view.DragEvent;

public final class DragEventWrapper {
    public final int kind;
    public final DragEvent dragEvent;

    public DragEventWrapper(int kind, DragEvent dragEvent) {
        this.kind = kind;
        this.dragEvent = dragEvent;
    }
}
