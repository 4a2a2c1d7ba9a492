// Stand-in for a key of Jetpack Compose's per-node scope map (renamed internal): identity only.
package unnamed;

public class ScopeKey {
}
