package unnamed;

// Stand-in for the AiDex command frame layout and cipher, which the project states nowhere.
/**
 * The AiDex command frames: an opcode with its int parameters, encrypted with the session key of
 * the key exchange. Neither the frame layout nor the cipher is in this project: the stand-in frame
 * is the opcode byte and then each parameter as four bytes, low byte first, not encrypted.
 */
public final class AiDexCodec {
    /** The (stand-in) frame of opcode with params. */
    public byte[] buildCommand(int[] params, int opcode) {
        java.nio.ByteBuffer frame = java.nio.ByteBuffer.allocate(1 + 4 * params.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) opcode);
        for (int param : params) {
            frame.putInt(param);
        }
        return frame.array();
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
