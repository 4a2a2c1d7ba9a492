// Stand-in for Jetpack Navigation's NavGraphBuilder (renamed internal): collects a graph's destinations, arguments, deep links and actions; its navigator is the provider's "navigation" one.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NavGraphBuilder {
    public final NavigationConfig provider;
    public final NavigationBase navigator;
    public final LinkedHashMap arguments = new LinkedHashMap();
    public final ArrayList deepLinks = new ArrayList();
    public final LinkedHashMap actions = new LinkedHashMap();
    public final ArrayList destinations = new ArrayList();

    public NavGraphBuilder(NavigationConfig provider) {
        this.provider = provider;
        this.navigator = provider.getNavigator("navigation");
    }
}
