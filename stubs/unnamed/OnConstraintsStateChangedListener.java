// Stand-in for AndroidX WorkManager's OnConstraintsStateChangedListener (renamed internal): told each time the constraints state of a tracked work spec changes.
package unnamed;

public interface OnConstraintsStateChangedListener {
    void onConstraintsStateChanged(WorkSpecEntry workSpec, ConstraintsState state);
}
