// Stand-in for Jetpack Compose's FocusManager (renamed internal): clears focus.
package unnamed;

public interface FocusController {
    void clearFocus(boolean force);
}
