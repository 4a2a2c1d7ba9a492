// Stand-in for Jetpack Compose's PressInteraction.Release (renamed internal): a press that ended with the pointer released.
package unnamed;

public final class ReleaseEvent implements PressInteraction {
    public final PlaceholderImpl press;

    public ReleaseEvent(PlaceholderImpl press) {
        this.press = press;
    }
}
