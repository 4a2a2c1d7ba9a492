// Stand-in for Jetpack Compose's FocusInteraction.Focus (renamed internal): a component gained focus.
package unnamed;

public final class FocusEvent implements DataSource {
}
