// Stand-in for Jetpack Compose's Offset companion (renamed internal): Offset.Zero, both coordinates 0, packed.
package unnamed;

public final class OffsetDefaults {
    private OffsetDefaults() {
    }

    public static final int zero = 0;
}
