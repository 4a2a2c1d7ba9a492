// Stand-in for Jetpack Compose's updateChangedFlags (renamed internal): the changed flags a restart block passes when a composable is re-run with the arguments it had.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** Bit 0 of each three-bit parameter field (fields start at bit 1). */
    static final int LOW_BITS;
    /** Bit 1 of each field. */
    static final int HIGH_BITS;

    static {
        int low = 0;
        for (int shift = 1; shift + 2 < 32; shift += 3) low |= 1 << shift;
        LOW_BITS = low;
        HIGH_BITS = low << 1;
    }

    /**
     * Each parameter field says Uncertain (0), Same (1), Different (2) or Static (3); on a re-run
     * the arguments are the ones passed before, so Different becomes Same. Bit 0 and the stable
     * bit of each field are kept.
     */
    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        int others = flags & ~(LOW_BITS | HIGH_BITS);
        // Same stays Same, Different (high only) becomes Same, Static (both) stays Static.
        return others | low | (high >>> 1) | ((low << 1) & high);
    }
}
