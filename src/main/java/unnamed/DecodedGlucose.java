package unnamed;

/** A glucose value decoded from an iCan (Sinocare) record: mmol/L, mg/dL, the record's flag bits and its raw value (hundredths of mmol/L). */
public final class DecodedGlucose {
    public final float mmol;
    public final float mgdl;
    public final int flags;
    public final int raw;

    public DecodedGlucose(float mmol, float mgdl, int flags, int raw) {
        this.mmol = mmol;
        this.mgdl = mgdl;
        this.flags = flags;
        this.raw = raw;
    }
}
