// Stand-in for outlined StringBuilder chains (renamed internal): a builder holding p1, a, p2, b, p3, for the caller to append to.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(int a, String first, int b, String second, String tail) {
        return new StringBuilder(first).append(a).append(second).append(b).append(tail);
    }
}
