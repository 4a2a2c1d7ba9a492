// Stand-in for a numbered Compose codec slot (renamed internal).
package unnamed;

public class ScopeRecorderSlot {
    public final int id;

    public ScopeRecorderSlot(int id) {
        this.id = id;
    }
}
