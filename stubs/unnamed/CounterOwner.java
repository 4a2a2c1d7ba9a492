// Stand-in for the owner of a generation-tagged use counter (renamed library internal): the counter that its handles decrement.
package unnamed;

public final class CounterOwner {
    public final PackedCounter counter = new PackedCounter();
}
