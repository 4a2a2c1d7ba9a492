package unnamed;

/**
 * How far an AiDex sensor's streaming startup control got: not started, requested, acknowledged
 * (both still short of streaming, so a timer firing then counts as stalled), or FAILED once the
 * driver fell back to a direct connected-broadcast request.
 */
public enum CalibrationListener {
    NONE,
    REQUESTED,
    ACKNOWLEDGED,
    FAILED
}
