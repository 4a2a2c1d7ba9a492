/*
 * Builds the content of a lazy list when invoked with a ListBuilder. It adds, in a fixed order, a
 * top item, an optional header, a scope item, then either an action entry or an empty-state entry,
 * and finally one entry per element of items. The stored formats, spacing and header state go to
 * the per-item content.
 */
package unnamed;

import java.text.DateFormat;
import java.util.List;

public final class ListComposable implements ComposeLambda2 {

    public final boolean showHeader;
    public final List items;
    public final ColorList itemColors;
    public final boolean isCompact;
    public final ProviderSource scope;
    public final TriFunction headerState;
    public final float spacing;
    public final boolean showDates;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;

    /**
     * The boolean parameters map as z to showHeader, z2 to isCompact and z3 to showDates, which is
     * not the order of the fields.
     */
    public ListComposable(float spacing, ColorList colorList, TriFunction function3, ProviderSource coroutineScope, DateFormat dateFormat, DateFormat timeFormat, List<?> list, boolean z, boolean z2, boolean z3) {
        this.showHeader = z;
        this.items = list;
        this.itemColors = colorList;
        this.isCompact = z2;
        this.scope = coroutineScope;
        this.headerState = function3;
        this.spacing = spacing;
        this.showDates = z3;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public final Object invoke(Object value) {
        ListBuilder builder = (ListBuilder) value;
        // The top item is always first, whatever the flags or the list contents.
        ListBuilder.add(builder, ListItems.top);
        if(this.showHeader) {
            ListBuilder.add(builder, new ComposableLambda2(1760125090, new BuilderKt(0, this.itemColors), true));
        }

        ListBuilder.add(builder, new ComposableLambda2(225158726, new ScopeItem(this.scope, this.isCompact), true));
        // This check and the one below are exclusive, so exactly one of the action entry and the
        // empty entry is added.
        if(!this.items.isEmpty()) {
            ListBuilder.add(builder, new ComposableLambda2(1320362507, new ScopeAction(0, this.scope), true));
        }

        if(this.items.isEmpty()) {
            ListBuilder.add(builder, ListItems.empty);
        }

        ValueMapper mapper = new ValueMapper(10);
        int itemCount = this.items.size();
        // The mapper and the list are wrapped together for per-index use by addItems.
        ItemLambda indexedItems = new ItemLambda(2, mapper, this.items);
        ItemsContent itemsContent = new ItemsContent(this.items, this.headerState, this.spacing, this.showDates, this.dateFormat, this.timeFormat);
        // itemCount comes from items.size(), so every element gets one entry, rendered by
        // itemsContent.
        builder.addItems(itemCount, indexedItems, new ComposableLambda2(362188659, itemsContent, true));
        // The builder is changed in place, and the function's result is only Unit.
        return KotlinUnit.INSTANCE;
    }
}
