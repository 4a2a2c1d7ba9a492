package unnamed;

// Why the AiDex driver (re)enables its live notification descriptors: not at all, on entering streaming, or to
// resume a stream that went quiet.
public enum CccdPhase {
    NONE,
    ENTER_STREAMING,
    RESUME_STREAMING
}
