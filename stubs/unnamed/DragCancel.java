// Stand-in for Jetpack Compose's DragInteraction.Cancel (renamed internal): the drag that began with start was cancelled.
package unnamed;

public final class DragCancel implements DataSource {
    public final DragStart start;

    public DragCancel(DragStart start) {
        this.start = start;
    }
}
