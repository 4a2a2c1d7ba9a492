// Stand-in for Jetpack Compose's OwnedLayer as a coordinator holds it (renamed internal; nothing is drawn): the block that draws the layer's content, until the layer is destroyed.
package unnamed;

public class Cancellable implements PendingWork {
    /** Draws the content (canvas, parent layer); null once destroyed. */
    public Action action;
    public boolean destroyed;

    public Cancellable(Action action) {
        this.action = action;
    }

    /** Destroys the layer: it draws nothing more. */
    public void cancel() {
        destroyed = true;
        action = null;
    }
}
