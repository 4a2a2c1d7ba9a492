// Stand-in for AndroidX Fragment's FragmentStateManager (renamed internal): the state kept for one active fragment of a FragmentManager.
package unnamed;

public final class ClosedRecord {
    public final Labeled fragment;

    public ClosedRecord(Labeled fragment) {
        this.fragment = fragment;
    }
}
