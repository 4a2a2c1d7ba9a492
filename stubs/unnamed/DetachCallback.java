// Stand-in for a view's detach callback in Jetpack Compose's view-callback list (renamed internal): run when the view is detached.
package unnamed;

public interface DetachCallback {
    void onDetach();
}
