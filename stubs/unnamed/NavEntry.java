// Stand-in for AndroidX Navigation's NavDestination (renamed internal): one destination of the graph, created by and kept with its navigator, named by the navigator's @NavigatorName.
package unnamed;

import android.os.Bundle;

public class NavEntry {
    public final NavigationBase navigator;
    /** Name of the navigator (e.g. "composable", "navigation") that navigates to this destination. */
    public final String navigatorName;
    public final DestinationImpl impl = new DestinationImpl(this);
    /** The graph this destination is a child of; null for none. */
    public LegacyNavigator parent;

    public NavEntry(NavigationBase navigator) {
        this.navigator = navigator;
        NavigatorName name = navigator.getClass().getAnnotation(NavigatorName.class);
        this.navigatorName = name != null ? name.value() : null;
    }

    /**
     * The arguments an entry of this destination gets (addInDefaultArgs): the default values of its arguments,
     * overridden by args; null when there are neither.
     */
    public Bundle derive(Bundle args) {
        java.util.Map<String, NavArgument> arguments = impl.arguments;
        if (args == null && arguments.isEmpty()) {
            return null;
        }
        Bundle result = new Bundle();
        for (java.util.Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            NavArgument argument = entry.getValue();
            if (argument.isDefaultValuePresent && argument.type != null) {
                argument.type.put(result, entry.getKey(), argument.defaultValue);
            }
        }
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }
}
