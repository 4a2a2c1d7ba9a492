package unnamed;

/**
 * What the AiDex no-stream watchdog decides when no live data came: keep waiting, ask for the
 * connected broadcast, refresh the history, refresh the live CCCDs, or reconnect (BleTimerTask
 * goes by this order).
 */
public enum ConnectionRequest {
    KEEP_WAITING,
    REQUEST_CONNECTED_BROADCAST,
    REQUEST_HISTORY_REFRESH,
    REFRESH_LIVE_CCCDS,
    RECONNECT
}
