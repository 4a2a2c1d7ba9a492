// Stand-in for Jetpack Navigation's NavArgumentKt.missingRequiredArguments (renamed internal): the required arguments (not nullable, no default value) that a deep link or route leaves out.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class NavArguments {
    private NavArguments() {
    }

    /** The names of the required arguments for which isArgumentMissing answers true, in the map's order. */
    public static ArrayList missingRequired(Map arguments, ComposeLambda2 isArgumentMissing) {
        ArrayList missing = new ArrayList();
        for (Object o : arguments.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            NavArgument argument = (NavArgument) entry.getValue();
            if (argument != null && !argument.isNullable && !argument.isDefaultValuePresent
                    && Boolean.TRUE.equals(isArgumentMissing.invoke(entry.getKey()))) {
                missing.add(entry.getKey());
            }
        }
        return missing;
    }
}
