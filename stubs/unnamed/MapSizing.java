// Stand-in for Kotlin's mapCapacity (renamed internal, MapsKt): the initial capacity of a hash map or set meant to hold a number of elements, handed on to kotlin-stdlib.
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
