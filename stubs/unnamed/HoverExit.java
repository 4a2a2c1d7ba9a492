// Stand-in for Jetpack Compose's HoverInteraction.Exit (renamed internal): the hover that began with enter ended.
package unnamed;

public final class HoverExit implements DataSource {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
