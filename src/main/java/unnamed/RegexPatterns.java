package unnamed;

import java.util.regex.Pattern;

public abstract class RegexPatterns {
    /**
     * Matches exactly 32 lowercase hex characters. Uppercase input is rejected.
     */
    public static final PatternHolder HEX32_PATTERN = new PatternHolder("^[a-f0-9]{32}$");

    static {
        // Compiled eagerly; the results are not kept.
        Pattern.compile("^[a-f0-9]{64}$");
        Pattern.compile("^[a-z][a-z0-9_]{0,47}$");
    }
}
