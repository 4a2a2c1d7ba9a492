// Stand-in for Jetpack Compose's FocusableKt (renamed internal): Modifier.focusable().
package unnamed;

public final class FocusableModifiers {
    private FocusableModifiers() {
    }

    /** modifier made a focus target (what a focus requester on it moves focus to). */
    public static Chainable focusable(Chainable modifier) {
        return modifier.then(new FocusableElement(true));
    }
}
