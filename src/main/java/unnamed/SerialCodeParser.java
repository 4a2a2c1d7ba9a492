/*
 * Extracts device serials from names. parseSerial returns the serial with an "X-" prefix, or null
 * when nothing is recognised. normalizeSerial strips that prefix, and without a match it falls
 * back to the trimmed name.
 */
package unnamed;

import java.util.Locale;

public abstract class SerialCodeParser {
    public static final PatternHolder aidexPattern = new PatternHolder("(?:^|\\s)(?:AIDEX\\s+)?[A-Z]\\s*-\\s*([A-Z0-9]{8,14})(?=$|\\s)", 0);
    public static final PatternHolder brandPattern = new PatternHolder("(?:^|\\s)(?:AIDEX|LINX|LUMI|VISTA)\\s*[-_]?\\s*([A-Z0-9]{8,14})(?=$|\\s)", 0);

    public static String normalizeSerial(String name) {
        // For example, "AIDEX A-12345678" parses to "X-12345678", which is returned here as
        // "12345678".
        String parsed = parseSerial(name);
        if (parsed != null) {
            String substring = parsed.substring(2);
            return substring;
        }
        String upperCase = StringUtils.trim(name).toString();
        int length = upperCase.length();
        // An unmatched name of 8 to 14 characters made up only of letters and digits goes to the
        // root-locale helper; any other unmatched name is returned trimmed.
        if (8 <= length && length < 15) {
            for (int i = 0; i < upperCase.length(); i++) {
                if (!Character.isLetterOrDigit(upperCase.charAt(i))) {
                    return upperCase;
                }
            }
            return Helpers.toUpperWithLocale(Locale.ROOT, upperCase, Locale.ROOT);
        }
        return upperCase;
    }

    public static String parseSerial(String name) {
        String trim = StringUtils.trim(name).toString();
        // First tries an optional AIDEX word, one capital letter and a dash before 8 to 14
        // capitals or digits, then one of four brand words with an optional dash or underscore.
        Match groups = aidexPattern.find(trim);
        if (groups != null) {
            String upperCase = ((String) groups.groupValues().get(1)).toUpperCase(Locale.ROOT);
            return "X-" + upperCase;
        }
        Match other = brandPattern.find(trim);
        if (other != null) {
            String upperCase = ((String) other.groupValues().get(1)).toUpperCase(Locale.ROOT);
            return "X-" + upperCase;
        }
        // As a last resort, spaces are replaced by the empty string: "ab12 cd34 efg" becomes 11
        // letters and digits and yields "X-AB12CD34EFG".
        String replace = IntParsing.replace(trim, " ", "");
        if (replace.length() == 11) {
            for (int i = 0; i < replace.length(); i++) {
                if (!Character.isLetterOrDigit(replace.charAt(i))) {
                    return null;
                }
            }
            String upperCase = replace.toUpperCase(Locale.ROOT);
            return "X-" + upperCase;
        }
        return null;
    }
}
