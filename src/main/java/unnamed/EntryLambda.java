package unnamed;

/**
 * A click of a sensor row of the sensor list (ReadingListItem), picked by kind. Kind 0 (the row)
 * selects the row, or clears the selection when it was already selected; kind 1 (the icon a
 * selected row shows) pins the row's sensor for the display and clears the selection.
 */
public final class EntryLambda implements ColorList {
    public final SensorListEntry entry;
    public final MutableState2 selectedKey;
    public final int kind;

    public EntryLambda(SensorListEntry entry, MutableState2 selectedKey, int kind) {
        this.entry = entry;
        this.selectedKey = selectedKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String name = this.entry.name;
        if (this.kind == 0) {
            this.selectedKey.setValue(ObjectsUtil.areEqual(this.selectedKey.getValue(), name) ? null : name);
        } else {
            MiscUtils.pinSensor(name);
            this.selectedKey.setValue(null);
        }
        return KotlinUnit.INSTANCE;
    }
}
