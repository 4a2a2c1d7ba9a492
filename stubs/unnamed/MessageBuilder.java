// Stand-in for outlined string concatenations of Compose's index checks (renamed internal): p1, a, p2, b, p3.
package unnamed;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** join(5, "index (", 3, ") is out of bound of [0, ", ")") gives "index (5) is out of bound of [0, 3)". */
    public static String join(int a, String first, int b, String second, String tail) {
        return new StringBuilder(first).append(a).append(second).append(b).append(tail).toString();
    }

    public static String build(int a, String first, int b, String second, String tail) {
        return join(a, first, b, second, tail);
    }
}
