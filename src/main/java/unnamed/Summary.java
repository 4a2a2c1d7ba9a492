package unnamed;

/** What the ported native filter reports for one reading (filled by AppUtils.computeGlucoseState). */
public final class Summary {
    /** Glucose in mmol/L. */
    public float glucose;
    /** Glucose in whole mg/dL. */
    public int mgdl;
    public int status;
    public int errorCode;
    public int flags;
}
