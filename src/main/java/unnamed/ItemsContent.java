package unnamed;

import java.text.DateFormat;
import java.util.List;

/**
 * The item rows of the graph panel's list (ListComposable): the row at index is composed by the
 * panel's row content (its item, composer and changed flags). The spacing, whether dates are shown
 * and the date and time formats are the panel's.
 */
public final class ItemsContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final TriFunction rowContent;
    public final float spacing;
    public final boolean showDates;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;

    public ItemsContent(List items, TriFunction rowContent, float spacing, boolean showDates, DateFormat dateFormat, DateFormat timeFormat) {
        this.items = items;
        this.rowContent = rowContent;
        this.spacing = spacing;
        this.showDates = showDates;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            composer.startGroup(1421853101);
            this.rowContent.invoke(this.items.get(index), composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
