// Stand-in for Jetpack Navigation's NavGraph (renamed internal): a destination holding child destinations by id and a start destination.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LegacyNavigator extends NavEntry {
    public final Map<Integer, NavEntry> nodes = new LinkedHashMap<>();
    public int startDestinationId;

    public LegacyNavigator(NavigationBase navigator) {
        super(navigator);
    }
}
