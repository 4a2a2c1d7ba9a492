// Stand-in for R8's enum unboxing utility (renamed internal): an enum kept as an int code (its ordinal plus one, 0 for null) and the ordinal of such a code.
package unnamed;

public final class CompatHelpers {
    private CompatHelpers() {
    }

    /** The ordinal of the enum constant with this code; a code of 0 (null) throws, as the enum's ordinal() would. */
    public static int ordinalOf(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
