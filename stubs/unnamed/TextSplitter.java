// Stand-in for Kotlin's Regex (renamed internal), as its split is used: splits a text around the matches of a pattern.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class TextSplitter {
    public final Pattern pattern;

    public TextSplitter(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The pieces between matches, empty ones included (like Kotlin's split, with no limit). */
    public List<String> split(String text) {
        return Arrays.asList(pattern.split(text, -1));
    }
}
