// Stand-in for Jetpack Compose's Recomposer.State (renamed internal): the life-cycle states of a recomposer, in order, so that a state compares at or above Idle while it can still take work.
package unnamed;

public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
