// Stand-in for Jetpack Compose's OnPositionedDispatcher (renamed internal): the nodes waiting to be told of their new position, told in one dispatch.
package unnamed;

import java.util.ArrayList;

public class PositionDispatcher {
    /** The node that asked for the dispatch (cleared before it runs). */
    public Object pendingNode;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public void onNodePositioned(Runnable callback) {
        pending.add(callback);
    }

    /** Runs each waiting callback once, in the order they came. */
    public void dispatch() {
        ArrayList<Runnable> now = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : now) r.run();
    }
}
