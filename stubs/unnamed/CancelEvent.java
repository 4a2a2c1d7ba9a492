// Stand-in for Jetpack Compose's PressInteraction.Cancel (renamed internal): a press that was cancelled.
package unnamed;

public final class CancelEvent implements PressInteraction {
    public final PlaceholderImpl press;

    public CancelEvent(PlaceholderImpl press) {
        this.press = press;
    }
}
