package unnamed;

import java.util.List;

import tk.gardetor.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The on/off options of the watch settings list (ItemModel: scope "x" of WearToggleSync), one row
 * each (ItemsLambda kind 0): night mode and vibration.
 */
public final class ItemsHolder {
    public static final MutableStateFlow<List<ItemModel>> items = StateFlowKt.MutableStateFlow(java.util.Arrays.asList(
            new ItemModel("night", R.string.toggle_night), new ItemModel("vibrate", R.string.vibration)));

    /**
     * The rows' int state (ListItemLambda kind 0 keys its findToggle lookup on it): each update the
     * other device sends (WearToggleSync.applyToggles) counts it up, so open rows look their
     * toggles up again.
     */
    public static final ParcelableIntState revision = new ParcelableIntState(0);

    private ItemsHolder() {
    }
}
