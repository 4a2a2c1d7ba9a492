// Stand-in for Jetpack Compose's HoverInteraction.Enter (renamed internal): the pointer started hovering over a component.
package unnamed;

public final class HoverEnter implements DataSource {
}
