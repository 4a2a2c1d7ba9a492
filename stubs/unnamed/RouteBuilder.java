// Stand-in for AndroidX Navigation's NavGraphBuilder (renamed internal): collects the destinations of a navigation graph with their arguments.
package unnamed;

import java.util.ArrayList;

public final class RouteBuilder {
    public final String startRoute;
    public final ArrayList<RouteEntry> entries = new ArrayList<>();
    public final ArrayList<Object> arguments = new ArrayList<>();

    public RouteBuilder(String startRoute) {
        this.startRoute = startRoute;
    }

    /** Adds entry with its arguments; a route added again replaces the earlier one. */
    public void add(RouteEntry entry, Object entryArguments) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (this.entries.get(i).route.equals(entry.route)) {
                this.entries.set(i, entry);
                this.arguments.set(i, entryArguments);
                return;
            }
        }
        this.entries.add(entry);
        this.arguments.add(entryArguments);
    }
}
