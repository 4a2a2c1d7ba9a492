// Stand-in for Jetpack Compose's SemanticsConfiguration as the autofill and scroll-capture code reads it (renamed internal): a node's semantics properties by key, whether it merges its descendants' and whether it clears them.
package unnamed;

public final class SemanticsConfig {
    public final PropertySet props = new PropertySet();
    public boolean mergeDescendants;
    public boolean clearing;

    /** A configuration with the same flags and a copy of the properties. */
    public SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.mergeDescendants = mergeDescendants;
        copy.clearing = clearing;
        copy.props.putAll(props);
        return copy;
    }

    /** Takes in a child's properties; a property this configuration already holds keeps its own value (the default merge policy). */
    public void mergeChild(SemanticsConfig child) {
        for (java.util.Map.Entry<Object, Object> entry : child.props.entrySet()) {
            if (!props.containsKey(entry.getKey())) {
                props.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
