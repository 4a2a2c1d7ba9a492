// Stand-in for Jetpack Navigation's NavBackStackEntry (renamed internal; also spelt Listener by some callers): one entry of the navigation back stack. Its members come with the navigation files that use them.
package unnamed;

public class NavBackStackEntry {
}
