// Stand-in for a Kotlin string template helper (renamed internal, outlined by R8): a prefix, an int and a suffix joined into one string.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
