// Stand-in for Jetpack Compose's DragInteraction.Start (renamed internal): a drag of a component started.
package unnamed;

public final class DragStart implements DataSource {
}
