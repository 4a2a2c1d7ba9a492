package unnamed;

/**
 * A sensor driver that takes a managed calibration (HelpUiUtils.calibrateSensor, which looks for a
 * connected driver implementing this): calibrate with a blood glucose value in mg/dL (20..600);
 * true when the driver accepted it.
 */
public interface ActivationListener {
    boolean calibrate(int mgdl);
}
