// Stand-in for Jetpack Compose's TextUnitType (renamed internal): the unit of a packed TextUnit, in the order of its type bits (0 unspecified, 1 sp, 2 em).
package unnamed;

public enum TextUnitPart {
    Unspecified, Sp, Em
}
