// Stand-in for an outlined string concatenation (renamed internal): a prefix followed by a number.
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String withNumber(int value, String prefix) {
        return prefix + value;
    }
}
