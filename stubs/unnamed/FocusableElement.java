// Stand-in for Jetpack Compose's FocusableElement (renamed internal, Modifier.focusable()): the modifier element that makes its layout a focus target.
package unnamed;

public final class FocusableElement implements StateEmitter {
    public final boolean enabled;

    public FocusableElement(boolean enabled) {
        this.enabled = enabled;
    }
}
