package unnamed;

/**
 * One record of a Sibionics V120 batch frame: its number, time, raw temperature, impedance and
 * glucose (tenths), the sensor's status, and how many records still follow in the same packet.
 */
public final class ChineseRecord {
    public final int index;
    public final long time;
    public final int rawTemperature;
    public final int rawImpedance;
    public final int rawGlucose;
    public final Object status;
    public final int numOfUnreceived;

    public ChineseRecord(int index, long time, int rawTemperature, int rawImpedance, int rawGlucose, Object status, int numOfUnreceived) {
        this.index = index;
        this.time = time;
        this.rawTemperature = rawTemperature;
        this.rawImpedance = rawImpedance;
        this.rawGlucose = rawGlucose;
        this.status = status;
        this.numOfUnreceived = numOfUnreceived;
    }

    @Override
    public final String toString() {
        return "ChineseRecord(index=" + this.index + ", time=" + this.time + ", rawGlucose=" + this.rawGlucose + ", numOfUnreceived=" + this.numOfUnreceived + ")";
    }
}
