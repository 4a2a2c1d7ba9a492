// Stand-in for Jetpack Navigation's NavigatorProvider (renamed internal): navigators by the name in their @NavigatorName.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigationConfig {
    public final Map<String, NavigationBase> navigators = new LinkedHashMap<>();

    public static String nameOf(Class<?> navigatorClass) {
        NavigatorName name = navigatorClass.getAnnotation(NavigatorName.class);
        String value = name != null ? name.value() : null;
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
        }
        return value;
    }

    /** Registers the navigator under its name, replacing an earlier one; returns the earlier one. */
    public NavigationBase addNavigator(NavigationBase navigator) {
        return navigators.put(nameOf(navigator.getClass()), navigator);
    }

    public NavigationBase getNavigator(String name) {
        NavigationBase navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
