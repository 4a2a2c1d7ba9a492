// Stand-in for the Compose holder of the system "reduce motion" setting (renamed internal): null until first read, then kept current by SettingsObserver.
package unnamed;

public abstract class MotionSettings {
    /** Boolean reduce-motion setting; null while it has not been read yet. */
    public static final MutableState2 reduceMotion = new MutableStateImpl(null);
}
