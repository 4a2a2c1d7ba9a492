// Stand-in for AndroidX NavigationEvent's NavigationEventInput (renamed internal): a source of back events registered with a dispatcher, told whether any handler is enabled.
package unnamed;

public abstract class Callback {
    /** The dispatcher state (SharedState) this input was added to, null before. */
    public Object owner;

    /** Called when the dispatcher gains its first enabled handler or loses its last one. */
    public void onEnabledChanged(boolean enabled) {
    }
}
