// Stand-in for Jetpack Compose's Shape (renamed internal): the outline a component is clipped to and drawn in; nothing is drawn here, so callers only hand it on.
package unnamed;

public interface SwitchColors {
}
