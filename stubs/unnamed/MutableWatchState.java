// Stand-in for AndroidX Wear watch face's MutableWatchState (renamed internal): whether the watch is ambient, locked, and low on battery while not charging, each a state flow (null until known).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableWatchState {
    public final MutableStateFlow<Boolean> isAmbient = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> isLocked = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> isBatteryLowAndNotCharging = StateFlowKt.MutableStateFlow(null);
}
