// Stand-in for a renamed library codec slot, known by its number (CodecSet's slots 15 to 21; only constructed).
package unnamed;

public class ScopeRecorderSlot {
    public final int id;

    public ScopeRecorderSlot(int id) {
        this.id = id;
    }
}
