/*
 * Draws one row of a lazy list: the index argument selects an entry from the captured list, and
 * the case index decides how that entry is shown. Case 0 treats the list as ItemModels and the
 * context as a ParcelableIntState, and draws a switch whose checked state comes from a remembered
 * toggle lookup. The default case treats them as JournalEntries and a DateFormat, and draws the
 * formatted entry. Both cases first fill in missing change flags and skip the row when
 * shouldExecute returns false.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import tk.gardetor.WearToggleSync;

public final class ListItemLambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Object context;
    public final int caseIndex;

    public ListItemLambda(List list, Object obj, int i) {
        this.caseIndex = i;
        this.items = list;
        this.context = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z = false;
        KotlinUnit unitValue = KotlinUnit.INSTANCE;
        Object emptyMarker = Composer2.EMPTY;
        Object obj5 = this.context;
        List list = this.items;
        int i = 4;
        int i2 = 16;
        switch (this.caseIndex) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer2 composerHolder = (Composer2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Flags are computed only when the caller left them unset: the scope adds 4 if
                // changed or 2 if not, and the index adds 32 if changed or 16 if not, so 0 with
                // both unchanged becomes 18.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composerHolder.changed(itemScope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    if (composerHolder.changed(intValue)) {
                        i2 = 32;
                    }
                    intValue2 |= i2;
                }
                // The second argument is false only when the flags masked with 147 equal 146; 18
                // gives true, while 146 passed in gives false and the row is skipped.
                if (composerHolder.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index must lie within the list, or List.get throws
                    // IndexOutOfBoundsException.
                    ItemModel itemModel = (ItemModel) list.get(intValue);
                    composerHolder.startGroup(816958580);
                    int current = ((ParcelableIntState) obj5).current();
                    String str = itemModel.key;
                    // The toggle lookup is redone when the int state or the item key changes, so a
                    // change in the int state forces a fresh lookup even for the same key.
                    boolean z2 = composerHolder.changed(current) | composerHolder.changed(str);
                    Object nextSlot = composerHolder.rememberedValue();
                    if (z2 || nextSlot == emptyMarker) {
                        nextSlot = WearToggleSync.findToggle("x", itemModel.key);
                        composerHolder.updateRememberedValue(nextSlot);
                    }
                    Boolean bool = (Boolean) nextSlot;
                    // A TRUE result checks the switch, and any non-null result sets the fourth
                    // argument true; null leaves the switch unchecked and that argument false.
                    boolean isSameValue = ObjectsUtil.areEqual(bool, Boolean.TRUE);
                    if (bool != null) {
                        z = true;
                    }
                    Chainable modifierValue = ModifierPresets.fillWidth(NoOpModifier.INSTANCE, 1.0f);
                    boolean changed = composerHolder.changed(itemModel);
                    Object nextSlot2 = composerHolder.rememberedValue();
                    if (changed || nextSlot2 == emptyMarker) {
                        nextSlot2 = new ItemClickLambda(2, itemModel);
                        composerHolder.updateRememberedValue(nextSlot2);
                    }
                    SwitchKt.SwitchTrack(isSameValue, (ComposeLambda2) nextSlot2, modifierValue, z, null, null, null, null, AttributeReader.rememberKeyedState(-1377587222, new ActionSuspendLambda(1, itemModel), composerHolder), composerHolder, 384, 2032);
                    composerHolder.endGroup(false);
                } else {
                    composerHolder.skipToGroupEnd();
                }
                return unitValue;
            default:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer2 composerHolder2 = (Composer2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    if (!composerHolder2.changed(itemScope2)) {
                        i = 2;
                    }
                    intValue4 |= i;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composerHolder2.changed(intValue3) ? 32 : 16;
                }
                if (composerHolder2.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // The entry's time is formatted with the captured DateFormat as a Date of that
                    // many milliseconds since the epoch.
                    JournalEntry historyEntry = (JournalEntry) list.get(intValue3);
                    composerHolder2.startGroup(-1139993550);
                    String format = ((DateFormat) obj5).format(new Date(historyEntry.time));
                    format.getClass();
                    // The task passed to showEntry is rebuilt only when the entry object changes.
                    boolean changed2 = composerHolder2.changed(historyEntry);
                    Object nextSlot3 = composerHolder2.rememberedValue();
                    if (changed2 || nextSlot3 == emptyMarker) {
                        nextSlot3 = new TaskRunner2(1, historyEntry);
                        composerHolder2.updateRememberedValue(nextSlot3);
                    }
                    GlucoseStore.showEntry(historyEntry, format, (ColorList) nextSlot3, composerHolder2, 8);
                    composerHolder2.endGroup(false);
                } else {
                    composerHolder2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
