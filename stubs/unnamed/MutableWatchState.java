// Stand-in for AndroidX Wear watch face's MutableWatchState (renamed internal): whether the watch is ambient, locked, and low on battery while not charging, and its interruption filter, each a state flow (null until known).
package unnamed;

public final class MutableWatchState {
    public final MutableStateFlow2 isAmbient = new MutableStateFlow2(null);
    public final MutableStateFlow2 isLocked = new MutableStateFlow2(null);
    public final MutableStateFlow2 isBatteryLowAndNotCharging = new MutableStateFlow2(null);
    /** The notification interruption filter (NotificationManager.INTERRUPTION_FILTER_*). */
    public final MutableStateFlow2 interruptionFilter = new MutableStateFlow2(null);
}
