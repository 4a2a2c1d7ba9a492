package unnamed;

/**
 * The AiDex command frames: an opcode with its int parameters, encrypted with the session key of
 * the key exchange. Neither the frame layout nor the cipher is in this project, so no frame is
 * built: every builder answers null, which its callers read as "session key not ready" and send
 * nothing.
 */
public final class AiDexCodec {
    /** The frame of opcode with params; null (not available). */
    public byte[] buildCommand(int[] params, int opcode) {
        return null;
    }

    /** The calibration request (opcode 38); built as any command. */
    public byte[] buildCalibrationRequest(int[] params, int opcode) {
        return buildCommand(params, opcode);
    }

    /** The request for the stored calibration records; built as any command. */
    public byte[] readRecords(int[] params, int opcode) {
        return buildCommand(params, opcode);
    }
}
