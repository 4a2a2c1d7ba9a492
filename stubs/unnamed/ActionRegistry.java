// Stand-in for Jetpack Compose's global snapshot observer list (renamed internal): the observers registered with the global snapshot, the list replaced (never changed in place) under its lock; the snapshot stand-ins apply no changes, so none is told of one here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActionRegistry {
    public static final Object lock = new Object();
    public static List actions = new ArrayList();

    private ActionRegistry() {
    }
}
