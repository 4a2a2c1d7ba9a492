package unnamed;

/**
 * What removing a calibration from the list needs: the native calibration handle, the list's
 * adapter, and the flag shared with the list's back action (set once a calibration changed).
 */
public final class CalibrationHolder {
    public final long handle;
    public final RecyclerAdapter adapter;
    public final boolean[] flags;

    public CalibrationHolder(long handle, RecyclerAdapter adapter, boolean[] flags) {
        this.handle = handle;
        this.adapter = adapter;
        this.flags = flags;
    }
}
