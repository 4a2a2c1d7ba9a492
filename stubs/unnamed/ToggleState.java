// Stand-in for Jetpack Compose's ToggleableState (renamed internal): the state of a checkbox-like control.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
