// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator (renamed internal): the entries iterator of a builder, over the base iterator (store) that walks it.
package unnamed;

public final class MapOwner {
    /** The base iterator (a MapStore). */
    public final Object store;

    public MapOwner(MapStore store) {
        this.store = store;
    }
}
