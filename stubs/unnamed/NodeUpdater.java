// Stand-in for Jetpack Compose's Updater (renamed internal): applies a setter to the node being composed when the value is new or has changed.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets value on the current node through setter ((node, value) lambda) if it is new or changed. */
    public static void set(Object setter, Composer2 composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Updater.reconcile with ComposeUiNode's deactivated-node assertion, run after the key hash is
     * set: the node being composed must not be one deactivated for reuse.
     */
    public static void applyKeyHash(Composer2 composer) {
        Object node = composer.getNode();
        if (node instanceof LayoutNode && ((LayoutNode) node).deactivated) {
            throw new IllegalStateException("apply() was called on a deactivated node");
        }
    }
}
