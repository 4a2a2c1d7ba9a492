// Stand-in for androidx.collection's ScatterMap defaults (renamed internal): the metadata of an empty map (one sentinel group, then all empty).
package unnamed;

public final class MapDefaults {
    private MapDefaults() {
    }

    /** androidx.collection's EmptyGroup: 0x80808080808080FF (empty slots ending in the sentinel), then 0xFFFFFFFFFFFFFFFF. */
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL, -1L};
}
