// Stand-in for Jetpack Compose's FocusInteraction.Unfocus (renamed internal): the focus that began with focus was lost.
package unnamed;

public final class UnfocusEvent implements DataSource {
    public final FocusEvent focus;

    public UnfocusEvent(FocusEvent focus) {
        this.focus = focus;
    }
}
