// Stand-in for Jetpack Compose's WrappedComposition with its Recomposer (renamed internals): the composition a ComposeHostView shows.
package unnamed;

public class ViewComposition extends RootComposition {
    /** Runs this composition's passes; cancelling it ends the composition. */
    public final Recomposer recomposer = new Recomposer();

    public ViewComposition(Object host) {
        super(host);
    }

    public final class Recomposer {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
            dispose();
        }
    }
}
