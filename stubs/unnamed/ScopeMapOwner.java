// Stand-in for a Jetpack Compose node that keeps a per-node scope map (renamed internal): its scope entries by key, the map made on first use by whoever visits it.
package unnamed;

public class ScopeMapOwner {
    /** The entries by ScopeKey; null until the first visit. */
    public HashMapLite scopeMap;
}
