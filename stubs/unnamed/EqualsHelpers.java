// Stand-in for Compose's packed Color value-class equality (Color.equals-impl0, renamed internal).
package unnamed;

public final class EqualsHelpers {
    private EqualsHelpers() {
    }

    /** Two packed colors are equal when their packed bits are equal. */
    public static boolean equalsLong(long first, long second) {
        return first == second;
    }
}
