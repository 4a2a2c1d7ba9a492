package unnamed;

import java.util.regex.Pattern;

/** The AiDex sensors' names: a serial starts with "X-" (any case), as AidexSensorRegistry reads them. */
public final class AiDexPatterns {
    public static final PatternHolder patterns = new PatternHolder("^X-.+$", Pattern.CASE_INSENSITIVE);

    private AiDexPatterns() {
    }
}
