// Stand-in for AndroidX Activity's OnBackPressedDispatcherOwner (renamed internal): a lifecycle owner with the dispatcher that back presses go to.
package unnamed;

public interface OnBackPressedOwner extends LifecycleOwner {
    /** The owner's OnBackPressedDispatcher (a BackCallbackHelper). */
    Object getOnBackPressedDispatcher();
}
