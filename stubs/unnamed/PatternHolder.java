// Stand-in for Kotlin's text.Regex (renamed internal): a compiled regular expression.
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternHolder implements Serializable {
    public final Pattern pattern;

    public PatternHolder(String pattern) {
        this(pattern, 0);
    }

    /** {@code flags} are java.util.regex.Pattern flags; 0 for none. */
    public PatternHolder(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    /** The first match in input, or null. */
    public Match find(CharSequence input) {
        java.util.regex.Matcher matcher = pattern.matcher(input);
        return matcher.find(0) ? new Match(matcher, input) : null;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
