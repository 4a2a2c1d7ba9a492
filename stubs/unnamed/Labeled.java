// Stand-in for AndroidX's Fragment (renamed internal): a part of an activity's UI that a
// FragmentManager (SharedState) adds and finds by key.
package unnamed;

public class Labeled {
    /** The fragment's unique key (its "who"). */
    public String key = java.util.UUID.randomUUID().toString();
    /** Retained across configuration changes (setRetainInstance). */
    public boolean isFrozen;
    /** The retain flag changed while the fragment was not active: the manager registers it when it comes back. */
    public boolean pendingRegister;
    /** In its manager's list of added fragments (the manager's addFragment sets it). */
    public boolean mAdded;
    /** The manager of the fragments nested in this one (its child FragmentManager). */
    public ManagedFragmentController childManager = new ManagedFragmentController();
    public Labeled() {
    }
}
