// Stand-in for Jetpack Navigation's NavDestinationImpl (renamed internal): a destination's id, route, arguments by name and deep links.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DestinationImpl {
    public final NavEntry destination;
    public int id;
    public String route;
    public final LinkedHashMap arguments = new LinkedHashMap();
    public final ArrayList deepLinks = new ArrayList();

    public DestinationImpl(NavEntry destination) {
        this.destination = destination;
    }
}
