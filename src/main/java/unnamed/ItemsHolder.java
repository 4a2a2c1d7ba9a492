package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The on/off options of the watch settings list (ItemModel: scope "x" of WearToggleSync), one row
 * each (ItemsLambda kind 0). Which options there are is not stated in this project: the list stays
 * empty until they are set.
 */
public final class ItemsHolder {
    public static final MutableStateFlow<List<ItemModel>> items = StateFlowKt.MutableStateFlow((List<ItemModel>) (List) EmptyList.INSTANCE);

    private ItemsHolder() {
    }
}
