// Stand-in for Jetpack Compose's FocusRequesterModifierKt (renamed internal): Modifier.focusRequester(requester).
package unnamed;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** modifier with requester attached, so that the requester can move focus to it. */
    public static Chainable withFocus(Chainable modifier, FocusRequesterState requester) {
        return modifier.then(new FocusRequesterElement(requester));
    }
}
