// Stand-in for Jetpack Navigation's Navigator (renamed internal): the navigator a destination belongs to.
package unnamed;

public abstract class NavigationBase {
}
