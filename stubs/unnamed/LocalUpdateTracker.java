// Stand-in for Jetpack Compose's ModifierLocalManager (renamed internal): the modifier-local providers inserted or removed since the last pass, with their keys; the consumers below them are told once the pass ends.
package unnamed;

public class LocalUpdateTracker {
    public boolean scheduled;
    /** Layout nodes whose provider of removedKeys[i] went away. */
    public ObjectList removedNodes;
    public ObjectList removedKeys;
    /** Provider nodes inserted, each providing insertedKeys[i]. */
    public ObjectList insertedNodes;
    public ObjectList insertedKeys;

    /** Tells every old-style consumer from node down its chain that the value of key may have changed. */
    public static void invalidateConsumers(BaseProvider node, LocalKey key) {
        for (BaseProvider n = node; n != null; n = n.child) {
            if (n instanceof CompatNode) {
                ((CompatNode) n).refreshConsumers();
            }
        }
    }
}
