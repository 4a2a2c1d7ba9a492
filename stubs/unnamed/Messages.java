// Stand-in for outlined string concatenations of Kotlin library code (renamed internal): a prefix followed by a number.
package unnamed;

public final class Messages {
    private Messages() {
    }

    /** format(3, "Unsupported type ") gives "Unsupported type 3". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String withCount(int count, String prefix) {
        return prefix + count;
    }
}
