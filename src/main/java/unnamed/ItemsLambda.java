/*
 * A callback of two kinds over one shared `ParcelableIntState`. Kind 0 fills a list builder with a
 * start marker, then one item per row of `ItemsHolder.items`, then an end marker. Any other kind
 * stores the Integer it receives into that state.
 */
package unnamed;

import java.util.List;

public final class ItemsLambda implements ComposeLambda2 {
    public final int kind;
    public final ParcelableIntState listState;

    public ItemsLambda(ParcelableIntState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ParcelableIntState listState = this.listState;
        switch (kind) {
            case 0:
                ListBuilder builder = (ListBuilder) obj;
                builder.getClass();
                ListBuilder.add(builder, AppUtils.ITEMS_START_KEY);
                // The row list is read once per build, so the item count and the content lambda
                // both see this same list.
                List rows = (List) ItemsHolder.items.getValue();
                int size = rows.size();
                ListItemLambda content = new ListItemLambda(rows, listState, 0);
                builder.addItems(size, null, new ComposableLambda2(362188659, content, true));
                ListBuilder.add(builder, AppUtils.ITEMS_END_KEY);
                return unit;
            default:
                listState.set((Integer) obj);
                return unit;
        }
    }
}
