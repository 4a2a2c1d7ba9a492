// Stand-in for an outlined string concatenation of Compose's range checks (renamed internal): first prefix, a, second prefix, b, then the tail.
package unnamed;

public final class RangeText {
    private RangeText() {
    }

    /** format(1, "fromIndex: ", 4, ", toIndex: ", ", size: ") gives "fromIndex: 1, toIndex: 4, size: ". */
    public static String format(int a, String first, int b, String second, String tail) {
        return new StringBuilder(first).append(a).append(second).append(b).append(tail).toString();
    }
}
