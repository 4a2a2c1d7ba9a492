/*
 * Names the three states a sync can be in: idle, syncing or following.
 */
package unnamed;

public enum SyncState {
    IDLE,
    SYNCING,
    FOLLOWING
}
