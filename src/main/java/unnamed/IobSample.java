package unnamed;

/**
 * One insulin-on-board reading from Nightscout's devicestatus (HelpUiUtils.parseIobEntries): iob,
 * eiob and cob (NaN when missing) at timeMillis.
 */
public final class IobSample {
    public final float iob;
    public final float eiob;
    public final float cob;
    public final long timeMillis;

    public IobSample(float iob, float eiob, float cob, long timeMillis) {
        this.iob = iob;
        this.eiob = eiob;
        this.cob = cob;
        this.timeMillis = timeMillis;
    }
}
