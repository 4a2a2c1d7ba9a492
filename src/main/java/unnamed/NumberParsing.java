/*
 * Parses strings to Double or Float only after isFloatingLiteral has accepted their shape, so a
 * rejected string yields null without an exception, and a NumberFormatException raised anyway also
 * becomes null. The shape check trims characters up to space at both ends and takes an optional
 * sign. It then accepts a hexadecimal significand that must end in a 'p' exponent, a decimal
 * significand with an optional exponent and trailing f or d, or exactly NaN or Infinity.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class NumberParsing extends StringConversions {

    public static Double toDoubleOrNull(String str) {
        // A null str throws NullPointerException here rather than producing null.
        str.getClass();
        try {
            if (isFloatingLiteral(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }

    public static Float toFloatOrNull(String str) {
        str.getClass();
        try {
            if (isFloatingLiteral(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }

    /**
     * Checks whether the string, ignoring surrounding blanks, has the shape of a decimal or
     * hexadecimal floating-point literal.
     */
    public static final boolean isFloatingLiteral(String str) {
        int end = str.length() - 1;
        int pos;
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {
        }
        // Empty or all-blank strings are rejected.
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {
        }
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean hex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            // A lone 0, with or without a sign, is accepted at once.
            if (next > end) {
                return true;
            }
            // 120 is 'x'
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int scan;
                for (scan = pos; scan <= end; scan++) {
                    char c = str.charAt(scan);
                    // Subtracting '0' and masking to 16 bits makes characters below '0' wrap to
                    // large values, so one comparison tests for a digit; OR-ing with 0x20
                    // lowercases letters for the a-to-f test.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = pos != scan;
                if (scan <= end) {
                    boolean hasFractionDigits;
                    if (str.charAt(scan) == '.') {
                        scan++;
                        int fractionEnd;
                        for (fractionEnd = scan; fractionEnd <= end; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = scan != fractionEnd;
                        scan = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    if (hasIntegerDigits || hasFractionDigits) {
                        pos = scan;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // Hex needs digits on at least one side of the point and something after them,
                // because it must go on to a 'p' exponent: 0x1A is false, 0x1.8p1 is true.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int scan;
            for (scan = pos; scan <= end && (str.charAt(scan) - 48 & 0xffff) < 10; scan++) {
            }
            boolean hasIntegerDigits = pos != scan;
            if (scan > end) {
                pos = scan;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(scan) == '.') {
                    scan++;
                    for (pos = scan; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {
                    }
                    hasFractionDigits = scan != pos;
                } else {
                    pos = scan;
                    hasFractionDigits = false;
                }
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    // With no digits, the rest must be exactly NaN (3 characters) or Infinity (8
                    // characters), matched case-sensitively; -Infinity passes, nan does not.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int scan = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // The exponent marker is 'p' (112) for hexadecimal and 'e' (101) for decimal literals;
        // otherwise only a trailing 'f' (102) or 'd' (100) is allowed.
        if (marker != (hex ? 112 : 101)) {
            // Any other character is accepted only as the last character of a decimal literal, and
            // only as f or d: 1.5f and 2D pass, 1.5x fails.
            return !hex && (marker == 102 || marker == 100) && scan > end;
        }
        // An exponent marker must be followed by something, so 1e is false.
        if (scan > end) {
            return false;
        }
        if (str.charAt(scan) == '+' || str.charAt(scan) == '-') {
            scan = pos + 2;
            if (scan > end) {
                return false;
            }
        }
        for (; scan <= end && (str.charAt(scan) - 48 & 0xffff) < 10; scan++) {
        }
        // Exponent digits may be followed by at most one f or d: 1e5 and 1e5d pass, 1e5x fails.
        if (scan > end) {
            return true;
        }
        if (scan == end) {
            int suffix = str.charAt(scan) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
