// Stand-in for a library's visibility controller (renamed internal): whether its content is visible, and the task waiting to run while it is.
package unnamed;

public class VisibilityController {
    public final State visibleState;
    public PendingTask pendingTask;

    public VisibilityController(State visibleState) {
        this.visibleState = visibleState;
    }
}
