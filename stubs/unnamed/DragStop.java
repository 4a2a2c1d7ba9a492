// Stand-in for Jetpack Compose's DragInteraction.Stop (renamed internal): the drag that began with start ended.
package unnamed;

public final class DragStop implements DataSource {
    public final DragStart start;

    public DragStop(DragStart start) {
        this.start = start;
    }
}
