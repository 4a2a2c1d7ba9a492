// Stand-in for Kotlin's MatcherMatchResult (renamed internal): one match of a Regex in its input.
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;

public final class Match {
    public final Matcher matcher;
    public final CharSequence input;

    public Match(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The text of group 0 (the whole match) and of each capturing group; "" for a group that took no part.
     * Callers cast it to Groups (a reversed view), so it is that view of the groups taken in reverse order.
     */
    public Groups groupValues() {
        ArrayList<String> reversed = new ArrayList<>();
        for (int index = matcher.groupCount(); index >= 0; index--) {
            String group = matcher.group(index);
            reversed.add(group == null ? "" : group);
        }
        return new Groups(reversed);
    }

    public String getValue() {
        return matcher.group();
    }
}
