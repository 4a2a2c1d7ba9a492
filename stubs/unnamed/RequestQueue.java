// Stand-in for Jetpack Compose's BringIntoViewRequestPriorityQueue (renamed internal): the pending bring-into-view requests, newest last.
package unnamed;

public final class RequestQueue {
    public final ObjectVector requests = new ObjectVector();
}
