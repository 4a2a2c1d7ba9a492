// Stand-in for Jetpack Compose's TextUnitType (renamed internal): the unit of a packed TextUnit (0x1_0000_0000 Sp, 0x2_0000_0000 Em), compared by value.
package unnamed;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    /** The unit types in the order of their type bits. */
    public static final TextUnitPart[] types = TextUnitPart.values();

    public static boolean matches(long unitType, long other) {
        return unitType == other;
    }
}
