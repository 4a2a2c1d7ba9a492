// Stand-in for Jetpack Navigation's NavArgument (renamed internal): one argument a destination takes; callers only keep it by name.
package unnamed;

public final class NavArgument {
}
