// Stand-in for Wear Compose Navigation's WearNavigator.Destination (renamed internal): a composable destination of a swipe-dismissable nav host, with its content (back-stack entry, composer, changed).
package unnamed;

public class WearNavDestination extends NavEntry {
    public final TriFunction content;

    public WearNavDestination(NavigationBase navigator, TriFunction content) {
        super(navigator);
        this.content = content;
    }
}
