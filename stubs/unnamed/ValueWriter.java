// Stand-in for Jetpack Compose's Applier (renamed internal): applies tree changes to the current node.
package unnamed;

public interface ValueWriter {
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    /** Runs block(current node, value): Compose's Applier.apply extension. */
    default void apply(Action block, Object value) {
        block.invoke(getCurrent(), value);
    }

    /** Called after a batch of changes was applied (Compose's onEndChanges); nothing to do by default. */
    default void finish() {
    }

    /** Called when the current node is reused; nothing to do by default. */
    default void reuse() {
    }
}
