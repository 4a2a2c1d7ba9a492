// Stand-in for Jetpack Compose's Modifier.semantics (SemanticsModifierKt with its AppendedSemanticsElement, renamed internals): a modifier whose node adds the properties its block sets.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Modifier.semantics(mergeDescendants = false, properties): modifier followed by the semantics element. */
    public static Chainable wrap(Chainable modifier, ComposeLambda2 properties) {
        return modifier.then(new SemanticsElement(false, properties));
    }

    /** AppendedSemanticsElement: whether it merges its descendants and the block that sets the properties. */
    public static final class SemanticsElement extends BaseState {
        public final boolean mergeDescendants;
        public final ComposeLambda2 properties;

        public SemanticsElement(boolean mergeDescendants, ComposeLambda2 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public BaseProvider create() {
            return new SemanticsNode(this);
        }

        @Override
        public void update(BaseProvider node) {
            ((SemanticsNode) node).element = this;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SemanticsElement)) return false;
            SemanticsElement that = (SemanticsElement) other;
            return mergeDescendants == that.mergeDescendants && properties == that.properties;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
        }
    }

    /** CoreSemanticsModifierNode: runs the element's block on the configuration it is given. */
    public static final class SemanticsNode extends BaseProvider implements ModifierNode2 {
        public SemanticsElement element;

        SemanticsNode(SemanticsElement element) {
            this.element = element;
        }

        @Override
        public boolean clearsDescendants() {
            return false;
        }

        @Override
        public boolean mergesDescendants() {
            return element.mergeDescendants;
        }

        @Override
        public void applyTo(ResultCallback3 receiver) {
            element.properties.invoke(receiver);
        }
    }
}
