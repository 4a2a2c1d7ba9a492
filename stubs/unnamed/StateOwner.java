// Stand-in for Compose's SaveableStateRegistry (renamed internal): the values restored from saved state, and the providers asked for values to save.
package unnamed;

import java.util.Map;

public interface StateOwner {
    /** Registers provider to give the value saved under key; the returned entry (a ResourceHolder) unregisters it. */
    ResourceHolder resolve(ColorList provider, String key);

    /** Whether value can be stored in a Bundle. */
    boolean contains(Object value);

    /** The values of all providers, by key, to save. */
    Map asMap();

    /** Takes the value restored under key (null when there is none). */
    Object getState(String key);
}
