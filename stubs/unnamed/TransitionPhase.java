// Stand-in for Jetpack Compose animation's EnterExitState enum (renamed internal).
package unnamed;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit
}
