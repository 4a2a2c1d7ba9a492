// Stand-in for a renamed Compose gesture-detection snapshot (internal): the detector's state name and the axis the gesture moves along.
package unnamed;

public interface GestureInfo {
    /** The detector's state, e.g. "waiting" before the gesture is claimed. */
    Object state();

    /** The axis of the gesture, null while it is not known. */
    Orientation orientation();
}
