// Stand-in for Jetpack Navigation's NavDeepLink (renamed internal): a URI pattern that opens a destination; each {name} in it supplies the argument of that name.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NavDeepLink {
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    public final String uriPattern;
    public final List<String> argumentsNames = new ArrayList<>();

    public NavDeepLink(String uriPattern) {
        this.uriPattern = uriPattern;
        if (uriPattern != null) {
            Matcher matcher = ARGUMENT.matcher(uriPattern);
            while (matcher.find()) {
                argumentsNames.add(matcher.group(1));
            }
        }
    }
}
