// Stand-in for Jetpack Compose's content scope receiver (renamed internal: the scope a composable's trailing content runs in); callers call no member on it.
package unnamed;

public interface ComposeScope {
}
