// Stand-in for AndroidX Fragment's FragmentManagerViewModel (renamed internal): the retained fragments, kept by key across configuration changes.
package unnamed;

import java.util.LinkedHashMap;

public final class HandlerQueue {
    public final LinkedHashMap<String, Labeled> retained = new LinkedHashMap<>();

    /** Keeps the fragment; one already kept under its key stays. */
    public final void attach(Labeled fragment) {
        if (!this.retained.containsKey(fragment.key)) {
            this.retained.put(fragment.key, fragment);
        }
    }

    public final void detach(Labeled fragment) {
        this.retained.remove(fragment.key);
    }
}
