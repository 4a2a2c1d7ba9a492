/*
 * Immutable record of one emitted reading: sample time, mgdl value, display value, publish and
 * persist flags, data number and temperature. equals and hashCode cover all seven fields, and
 * toString lists each of them by name.
 */
package unnamed;

public final class EmittedReading {
    public final long sampleMs;
    public final float mgdl;
    public final float displayValue;
    /**
     * Tells whether this reading should be published as the current one.
     */
    public final boolean publishCurrent;
    /**
     * Tells whether this reading should be stored.
     */
    public final boolean persist;
    public final int dataNo;
    public final float temperatureC;

    public EmittedReading(long sampleMs, float mgdl, float displayValue, boolean publishCurrent, boolean persist, int dataNo, float temperatureC) {
        this.sampleMs = sampleMs;
        this.mgdl = mgdl;
        this.displayValue = displayValue;
        this.publishCurrent = publishCurrent;
        this.persist = persist;
        this.dataNo = dataNo;
        this.temperatureC = temperatureC;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmittedReading)) {
            return false;
        }
        EmittedReading that = (EmittedReading) other;
        if (this.sampleMs != that.sampleMs) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0 and -0.0
        // do not, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.mgdl, that.mgdl) != 0) {
            return false;
        }
        if (Float.compare(this.displayValue, that.displayValue) != 0) {
            return false;
        }
        if (this.publishCurrent != that.publishCurrent) {
            return false;
        }
        if (this.persist != that.persist) {
            return false;
        }
        if (this.dataNo != that.dataNo) {
            return false;
        }
        return Float.compare(this.temperatureC, that.temperatureC) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals checks them, multiplying by 31 at each step;
        // the temperature hash is added last without a further multiply.
        int result = Long.hashCode(sampleMs) * 31;
        result = StringHelpers.hashFloatMix(mgdl, result, 31);
        result = StringHelpers.hashFloatMix(displayValue, result, 31);
        result = HashUtils.mixBoolean(result, publishCurrent, 31);
        result = HashUtils.mixBoolean(result, persist, 31);
        result = HashUtils.hashIntMix(dataNo, result, 31);
        return Float.hashCode(temperatureC) + result;
    }

    @Override
    public final String toString() {
        return StringHelpers.startBuilder("EmittedReading(sampleMs=", sampleMs, ", mgdl=", mgdl)
                .append(", displayValue=").append(displayValue)
                .append(", publishCurrent=").append(publishCurrent)
                .append(", persist=").append(persist)
                .append(", dataNo=").append(dataNo)
                .append(", temperatureC=").append(temperatureC)
                .append(")").toString();
    }
}
