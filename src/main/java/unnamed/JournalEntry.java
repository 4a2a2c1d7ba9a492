package unnamed;

/**
 * One insulin/meal journal entry as the watch receives it: id is the time it was inserted, time
 * the time it is shown at, type the insulin type, with an optional meal and its items.
 */
public final class JournalEntry {
    public final long id;
    public final long time;
    public final byte type;
    public final float units;
    public final String name;
    public final long mealId;
    public final int[] mealItemIds;
    public final float[] mealItemValues;

    public JournalEntry(long id, long time, byte type, float units, String name, long mealId, int[] mealItemIds, float[] mealItemValues) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.units = units;
        this.name = name;
        this.mealId = mealId;
        this.mealItemIds = mealItemIds;
        this.mealItemValues = mealItemValues;
    }

    @Override
    public String toString() {
        return "JournalEntry(id=" + id + ", time=" + time + ", type=" + type + ", units=" + units + ", name=" + name + ", mealId=" + mealId + ")";
    }
}
