// Stand-in for Jetpack Compose's DragInteraction.Stop (renamed internal): the end of a drag that began with start.
package unnamed;

public final class PlaceholderRemoval {
    public final Object start;

    public PlaceholderRemoval(Object start) {
        this.start = start;
    }
}
