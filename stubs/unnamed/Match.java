// Stand-in for Kotlin's MatcherMatchResult (renamed internal): one match of a Regex in its input.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

public final class Match {
    public final Matcher matcher;
    public final CharSequence input;

    public Match(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The text of group 0 (the whole match) and of each capturing group; "" for a group that took no part. */
    public List<String> groupValues() {
        return new AbstractList<String>() {
            @Override
            public String get(int index) {
                String group = matcher.group(index);
                return group == null ? "" : group;
            }

            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }
        };
    }

    public String getValue() {
        return matcher.group();
    }
}
