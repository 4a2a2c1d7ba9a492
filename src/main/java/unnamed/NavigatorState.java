// Stand-in for Wear Compose Navigation's WearNavigator (renamed internal): the "wear-navigator" navigator, whose destinations are composable screens shown with swipe-to-dismiss.
package unnamed;

@NavigatorName("wear-navigator")
public class NavigatorState extends Navigator {
    /** A destination with empty content; the graph builder gives each real destination its content. */
    @Override
    public NavEntry createDestination() {
        return new WearNavDestination(this, (a, b, c) -> KotlinUnit.INSTANCE);
    }
}
