// Stand-in for Jetpack Compose's PrefetchHandleProvider.HandleAndRequestImpl (renamed internal): one item to compose and premeasure ahead, and the handle that cancels it.
package unnamed;

public final class PrefetchJob extends PrefetchHandle {
    public final PrefetchProvider provider;
    public final Object owner;
    /** Told once the item is premeasured. */
    public final ItemMeasureBlock measureBlock;
    /** The constraints to premeasure with (boxed Constraints); null: compose only. */
    public Constraints premeasureConstraints;

    public PrefetchJob(PrefetchProvider provider, int index, Object owner, ItemMeasureBlock measureBlock) {
        super(index);
        this.provider = provider;
        this.owner = owner;
        this.measureBlock = measureBlock;
    }
}
