// Stand-in for kotlinx.coroutines' ConcurrentLinkedList markers (renamed internal): CLOSED, the next of a closed list's tail.
package unnamed;

public final class NodeMarkers {
    public static final MarkerSymbol TERMINATOR = new MarkerSymbol("CLOSED");

    private NodeMarkers() {
    }
}
