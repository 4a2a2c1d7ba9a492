// Stand-in for AndroidX Navigation's NavController pop handler (renamed internal): set while a navigator pops under the controller's control, it pops the given entry and those above it.
package unnamed;

public interface TransitionHandler {
    void handle(NavBackStackEntry entry);
}
