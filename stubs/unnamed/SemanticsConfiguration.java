// Stand-in for Jetpack Compose's SemanticsConfiguration (renamed internal): a node's semantics properties by key, whether it merges its descendants' semantics and whether it clears them.
package unnamed;

public final class SemanticsConfiguration implements ResultCallback3 {
    /** The properties by key (Compose keeps them in a MutableScatterMap, which callers scan directly). */
    public final PropertySet properties = new PropertySet();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public void set(Object key, Object value) {
        this.properties.put(key, value);
    }

    @Override
    public void onResult(SemanticsKey key, Object value) {
        set(key, value);
    }

    /** A configuration with the same flags and a copy of the properties. */
    public SemanticsConfiguration copy() {
        SemanticsConfiguration copy = new SemanticsConfiguration();
        copy.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants;
        copy.isClearingSemantics = isClearingSemantics;
        copy.properties.putAll(properties);
        return copy;
    }

    /** Takes in a child's properties; a property this configuration already holds keeps its own value (the default merge policy). */
    public void mergeChild(SemanticsConfiguration child) {
        for (java.util.Map.Entry<Object, Object> entry : child.properties.entrySet()) {
            if (!properties.containsKey(entry.getKey())) {
                properties.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The value set for key, or null when the configuration holds none. */
    public Object getOrNull(Object key) {
        return properties.get(key);
    }

    /** Whether the configuration holds a value for key. */
    public boolean contains(Object key) {
        return properties.containsKey(key);
    }
}
