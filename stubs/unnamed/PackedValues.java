// Stand-in for Compose's Color companion holder (renamed internal); reading SENTINEL only initialises the class.
package unnamed;

public final class PackedValues {
    public static final int SENTINEL = 0;

    private PackedValues() {
    }
}
