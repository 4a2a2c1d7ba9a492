// Stand-in for Jetpack Compose's Modifier.clickable (renamed internal): the modifier followed by an enabled clickable element that runs onClick.
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Chainable clickable(Chainable modifier, Object onClick) {
        return modifier.then(new ActionElement(onClick, null, null, null, null, null, false, true));
    }
}
