// Stand-in for Jetpack Compose's focus modifier elements (renamed internal): marks the modifier elements that take part in focus.
package unnamed;

public interface FocusElement extends NodeElement {
}
