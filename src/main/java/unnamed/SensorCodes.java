package unnamed;

/**
 * The character tables Calculator.parseCode reads a sensor code with: the sensor number of a code
 * prefix, the month of a month code, the value of a code letter, the code's checksum, which
 * characters separate the fields of a UDI code, and which lot dates are valid.
 * The tables are not in the project: no letter has a known value (null), numbers, months and
 * checksums come out 0, no character is a separator and no lot date validates.
 */
public abstract class SensorCodes {
    public static int parseCodeNumber(String prefix) {
        return 0;
    }

    public static int parseMonthCode(String text) {
        return 0;
    }

    public static Integer charToValue(Character letter) {
        return null;
    }

    public static int checksum(String code) {
        return 0;
    }

    public static boolean isSeparator(char ch) {
        return false;
    }

    public static boolean isValidCode(String text) {
        return false;
    }
}
