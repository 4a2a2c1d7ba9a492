/*
 * Immutable record of one sensor reading: an index, raw temperature, impedance and glucose values,
 * a status, a count of unreceived entries and a time in seconds. Equality, hashing and the text
 * form all cover the same seven fields, so two entries with equal fields are interchangeable as
 * map keys or set members.
 */
package unnamed;

public final class ChineseEntry {
    public final int index;
    public final int numOfUnreceived;
    public final int rawGlucose;
    public final int rawImpedance;
    public final int rawTemperature;
    public final int status;
    public final int addTimeSeconds;

    /**
     * Parameters run index, temperature, impedance, glucose, status, unreceived count, time, which
     * is not the field declaration order. Callers must follow this order, because every argument
     * is an int and a swapped pair still compiles.
     */
    public ChineseEntry(int index, int rawTemperature, int rawImpedance, int rawGlucose, int status, int numOfUnreceived, int addTimeSeconds) {
        this.index = index;
        this.rawTemperature = rawTemperature;
        this.rawImpedance = rawImpedance;
        this.rawGlucose = rawGlucose;
        this.status = status;
        this.numOfUnreceived = numOfUnreceived;
        this.addTimeSeconds = addTimeSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChineseEntry)) {
            return false;
        }
        ChineseEntry chineseEntry = (ChineseEntry) obj;
        // Fields are checked in constructor order and the first mismatch returns false. A new
        // field must be added both here and in hashCode to keep the two consistent.
        if (this.index != chineseEntry.index) {
            return false;
        }
        if (this.rawTemperature != chineseEntry.rawTemperature) {
            return false;
        }
        if (this.rawImpedance != chineseEntry.rawImpedance) {
            return false;
        }
        if (this.rawGlucose != chineseEntry.rawGlucose) {
            return false;
        }
        if (this.status != chineseEntry.status) {
            return false;
        }
        if (this.numOfUnreceived != chineseEntry.numOfUnreceived) {
            return false;
        }
        return this.addTimeSeconds == chineseEntry.addTimeSeconds;
    }

    @Override
    public final int hashCode() {
        // Starts from index times 31 and folds in temperature, impedance, glucose, status and
        // unreceived count through hashIntMix, with 31 each time; addTimeSeconds is added last,
        // outside the mix.
        int hash = HashUtils.hashIntMix(this.numOfUnreceived, HashUtils.hashIntMix(this.status, HashUtils.hashIntMix(this.rawGlucose, HashUtils.hashIntMix(this.rawImpedance, HashUtils.hashIntMix(this.rawTemperature, Integer.hashCode(this.index) * 31, 31), 31), 31), 31), 31);
        return Integer.hashCode(this.addTimeSeconds) + hash;
    }

    @Override
    public final String toString() {
        int index = this.index;
        int rawTemperature = this.rawTemperature;
        int rawImpedance = this.rawImpedance;
        int rawGlucose = this.rawGlucose;
        int status = this.status;
        int numOfUnreceived = this.numOfUnreceived;
        int addTimeSeconds = this.addTimeSeconds;
        StringBuilder builder = StringHelpers.newBuilderIntMixed(index, "ChineseEntry(index=", rawTemperature, ", rawTemperature=", ", rawImpedance=");
        HashUtils.appendIntPair(rawImpedance, rawGlucose, ", rawGlucose=", ", status=", builder);
        HashUtils.appendIntPair(status, numOfUnreceived, ", numOfUnreceived=", ", addTimeSeconds=", builder);
        return Helpers.appendIntString(builder, addTimeSeconds, ")");
    }
}
