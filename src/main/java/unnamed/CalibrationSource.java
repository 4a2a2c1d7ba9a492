package unnamed;

/**
 * The sensor whose calibrations a settings panel lists (ClickHandler kind 2): its Natives handle.
 */
public final class CalibrationSource {
    public final long handle;

    public CalibrationSource(long handle) {
        this.handle = handle;
    }
}
