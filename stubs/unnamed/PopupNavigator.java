// Stand-in for Navigation Compose's DialogNavigator (renamed internal): the "dialog" navigator, whose destinations are shown in a dialog over the current screen.
package unnamed;

@NavigatorName("dialog")
public class PopupNavigator extends NavigationBase {
    @Override
    public NavEntry createDestination() {
        return new NavEntry(this);
    }
}
