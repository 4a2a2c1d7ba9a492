package unnamed;

/**
 * One numeric alarm as the alarm form (SensorFormBuilder) edits it: its index (-1 a new one), its
 * level, its start and end (minutes since midnight) and its label index, as Natives.getNumAlarm
 * gives them.
 */
public final class FormEntry {
    public final int index;
    public final float value;
    public final short start;
    public final short end;
    public final short label;

    public FormEntry(int index, float value, short start, short end, short label) {
        this.index = index;
        this.value = value;
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
