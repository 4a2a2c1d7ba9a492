// Stand-in for Jetpack Compose's SingleSubscriptionSnapshotFlowManager state (renamed internal): the one subscriber and the objects it watches (one kept alone, more in a map).
package unnamed;

public class SubscriptionState {
    public SuspendFunction owner;
    public Object single;
    public ScatterSet map;
}
