/*
 * Lists the recovery steps a caller can pick, from waiting to reconnecting.
 */
package unnamed;

public enum RecoveryAction {
    KEEP_WAITING,
    REQUEST_CONNECTED_BROADCAST,
    REQUEST_HISTORY_REFRESH,
    REFRESH_LIVE_CCCDS,
    RECONNECT
}
