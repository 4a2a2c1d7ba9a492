// Stand-in for Jetpack Compose's Snapshot global write-observer registry (renamed internal): the functions told of each applied snapshot change, under one lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlobalHooks {
    public static final GlobalHooks instance = new GlobalHooks();
    public static final Object lock = new Object();
    /** The registered observer functions, replaced as a whole on each change. */
    public static List<Object> observers = new ArrayList<>();

    private GlobalHooks() {
    }

    /** Checks that observers are added to the one registry. */
    public static void register(GlobalHooks hooks) {
        if (hooks != instance) throw new IllegalArgumentException("Not the global snapshot registry");
    }
}
