// Stand-in for Jetpack Compose's ControlledComposition (renamed internal): the composition a recorded side effect is handed to.
package unnamed;

public interface ComposeTarget {
}
