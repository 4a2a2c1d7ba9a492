package unnamed;

/**
 * Adds one reading callback on top of ModifierNode.
 */
public interface ReadingListener extends ModifierNode {
    void onReading(NodeCoordinator coords);
}
