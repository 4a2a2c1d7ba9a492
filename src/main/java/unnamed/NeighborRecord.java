package unnamed;

/** A valid record next to one being checked in an Ottai history chunk: its number, mmol and raw current. */
public final class NeighborRecord {
    public final int dataNo;
    public final float mmol;
    public final int rawCurrent;

    public NeighborRecord(int dataNo, float mmol, int rawCurrent) {
        this.dataNo = dataNo;
        this.mmol = mmol;
        this.rawCurrent = rawCurrent;
    }
}
