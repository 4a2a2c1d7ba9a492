package unnamed;

/**
 * The long click of a sensor row of the sensor list (ReadingListItem): on the row of the sensor in
 * use the display goes back to choosing its sensor itself; on another row that sensor is pinned.
 */
public final class EntryPredicate implements ColorList {
    public final boolean isSelected;
    public final SensorListEntry entry;

    public EntryPredicate(boolean isSelected, SensorListEntry entry) {
        this.isSelected = isSelected;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        MiscUtils.pinSensor(this.isSelected ? null : this.entry.name);
        return KotlinUnit.INSTANCE;
    }
}
