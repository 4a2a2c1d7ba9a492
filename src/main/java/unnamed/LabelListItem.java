package unnamed;

/**
 * The label row of the history list (HistoryListContent): the label the list is filtered by, at
 * labelIndex among the journal's labels.
 */
public final class LabelListItem implements TriFunction {
    public final int labelIndex;
    public final String label;

    public LabelListItem(int labelIndex, String label) {
        this.labelIndex = labelIndex;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
