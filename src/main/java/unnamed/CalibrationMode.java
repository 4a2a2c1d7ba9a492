/*
 * Declares three modes, RAW, AUTO and CALIBRATION_PREVIEW, with ordinals in that order.
 */
package unnamed;

public enum CalibrationMode { RAW, AUTO, CALIBRATION_PREVIEW }
