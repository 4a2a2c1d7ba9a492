package unnamed;

import tk.gardetor.WearToggleSync;

/**
 * A one-argument callback of a list row, picked by kind. Kind 2 is the switch of a watch toggle
 * row (ListItemLambda kind 0): the new state of the row's toggle (scope "x", the row's key) is sent
 * to the other device.
 */
public final class ItemClickLambda implements ComposeLambda2 {
    public final int kind;
    public final ItemModel item;

    public ItemClickLambda(int kind, ItemModel item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object checked) {
        WearToggleSync.sendToggle("x", this.item.key, ((Boolean) checked).booleanValue());
        return KotlinUnit.INSTANCE;
    }
}
